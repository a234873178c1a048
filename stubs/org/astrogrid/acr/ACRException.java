// Stand-in for the Astro Runtime's client library.
package org.astrogrid.acr;

public class ACRException extends Exception {

    public ACRException(Throwable cause) {
        super(cause);
    }
}
