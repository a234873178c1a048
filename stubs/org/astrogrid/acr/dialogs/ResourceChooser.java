// Stand-in for the Astro Runtime's client library.
package org.astrogrid.acr.dialogs;

import java.net.URI;

import org.astrogrid.acr.ACRException;

public interface ResourceChooser {

    URI fullChooseResource(String title, boolean enableMySpace, boolean enableLocalFile, boolean enableURL) throws ACRException;
}
