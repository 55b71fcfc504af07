/*
 * Carries one int status, set only by the constructor and read through getStatus.
 */
package com.jalsatra.flank.evenbus;

public class AuthEvent {
    private int status;

    public int getStatus() {
        return status;
    }

    public AuthEvent(int status) {
        this.status = status;
    }
}
