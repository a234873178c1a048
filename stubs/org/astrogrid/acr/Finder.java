// Stand-in for the Astro Runtime and its client library.
package org.astrogrid.acr;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;

import org.astrogrid.acr.astrogrid.Myspace;
import org.astrogrid.acr.builtin.ACR;
import org.astrogrid.acr.dialogs.ResourceChooser;

public class Finder implements ACR, ResourceChooser, Myspace {

    public ACR find() {
        return this;
    }

    public Object getService(Class type) {
        return type.cast(this);
    }

    /**
     * Reads a URI from stdin, ignoring the flags, instead of the Runtime's dialog.
     */
    public URI fullChooseResource(String title, boolean enableMySpace, boolean enableLocalFile, boolean enableURL) throws ACRException {
        System.out.println(title);
        try {
            return new URI(new Scanner(System.in).nextLine());
        } catch (Exception e) {
            throw new ACRException(e);
        }
    }

    public void copyURLToContent(URL src, URI dest) throws ACRException {
        File file = new File("myspace/" + dest.getAuthority() + dest.getPath() + "/" + dest.getFragment());
        try (InputStream in = src.openStream()) {
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw new ACRException(e);
        }
    }
}
