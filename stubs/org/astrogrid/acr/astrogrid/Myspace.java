// Stand-in for the Astro Runtime's client library.
package org.astrogrid.acr.astrogrid;

import java.net.URI;
import java.net.URL;

import org.astrogrid.acr.ACRException;

public interface Myspace {

    void copyURLToContent(URL src, URI dest) throws ACRException;
}
