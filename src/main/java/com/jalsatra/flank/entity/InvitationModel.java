package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * The answer to binding an invitation code; nothing in it is read.
 */
public class InvitationModel implements Serializable {

}
