package com.facebook.imagepipeline.producers;

/** Stand-in for the image pipeline's exception with a code. */
public class u_2 extends Exception {

    public u_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public final int code;
}
