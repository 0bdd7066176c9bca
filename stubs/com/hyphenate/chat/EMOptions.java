// Stands in for Hyphenate (Easemob) chat: options given to EMClient.init.
package com.hyphenate.chat;

/**
 * Whether to log in again at start-up with the last account, and whether friend invitations are
 * accepted without asking. The stand-in keeps no account between starts and has no contacts, so
 * EMClient reads neither.
 */
public class EMOptions {

    private boolean autoLogin = true;
    private boolean acceptInvitationAlways = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }
}
