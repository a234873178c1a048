// Stand-in for the Astro Runtime's client library.
package org.astrogrid.acr.builtin;

import org.astrogrid.acr.ACRException;

public interface ACR {

    Object getService(Class type) throws ACRException;
}
