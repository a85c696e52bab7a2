package com.gzgamut.demo.helper;

/**
 * Stand-in for the gzgamut bracelet SDK's NoConnectException, which no registry serves: thrown by
 * Movement's bracelet calls while no bracelet is connected.
 */
public class NoConnectException extends Exception {
    public NoConnectException() {
        super("No bracelet connected");
    }
}
