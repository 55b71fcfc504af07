/* Stand-in for Matisse 0.5.x (not served here): only the members the app calls (the type alone). */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
}
