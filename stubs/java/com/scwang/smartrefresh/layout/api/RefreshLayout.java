/* Stand-in for SmartRefreshLayout 1.0.5 (not served here): only the members the app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {
}
