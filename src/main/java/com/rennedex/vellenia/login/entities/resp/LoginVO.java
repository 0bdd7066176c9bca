/*
 * Read-only login result. moduleResource is a HashSet, so checking whether a module code is
 * allowed takes a single contains call.
 */
package com.rennedex.vellenia.login.entities.resp;

import java.util.HashSet;

/**
 * Result of a login: the access token, the user, and the codes of the modules the user may
 * open. simplePwd is 1 when the password is too simple and has to be changed first.
 */
public class LoginVO {
    private String token;
    private UserVO user;
    private HashSet<String> moduleResource;
    /**
     * Reads 0 when never set.
     */
    private int simplePwd;

    public String getToken() {
        return token;
    }

    public UserVO getUser() {
        return user;
    }

    public HashSet<String> getModuleResource() {
        return moduleResource;
    }

    public int getSimplePwd() {
        return simplePwd;
    }
}
