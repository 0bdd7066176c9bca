package com.rennedex.vellenia.login.entities.resp;

/**
 * Body of a successful registration. The screens only wait for it and read nothing from it.
 */
public class RegisterVO {
}
