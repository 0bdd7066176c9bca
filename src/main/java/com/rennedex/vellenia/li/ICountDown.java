/*
 * Controls for a countdown that can be started, stopped, paused and resumed.
 */
package com.rennedex.vellenia.li;

interface ICountDown {
    void start();
    void stop();
    void pause();
    void resume();
}
