/*
 * Takes one URL from the single command-line argument or the astrogrid.url system property and
 * finds a running ACR through Finder. It asks the user to pick a destination through the
 * ResourceChooser dialog service, prints the chosen URI, then has the Myspace service copy the
 * URL's content there. Each service interface is looked up by name on first use and cached in a
 * static field.
 */
package uk.ac.cydaria.astrogrid;

import java.net.URI;
import java.net.URL;

import org.astrogrid.acr.ACRException;
import org.astrogrid.acr.Finder;
import org.astrogrid.acr.astrogrid.Myspace;
import org.astrogrid.acr.builtin.ACR;
import org.astrogrid.acr.dialogs.ResourceChooser;

public class MySpaceSaver {
    
    public static void main(String[] args) throws Exception {
        // Two or more arguments are rejected; with none, the system property is used instead.
        if (args.length>1) {
            throw new Exception("I'd like an argument please.  Just the one.");
        }
        String urlName;
        if (args.length==1) {
            urlName = args[0];
        } else {
            urlName = System.getProperty("astrogrid.url");
        }
        if (urlName==null) {
            throw new Exception("Must supply  the URL of the file you want to save as a property called astrogrid.url");
        }
        URL url = new URL(urlName);
        new MySpaceSaver().save(url);
        // Ends the JVM even if other threads are still running.
        System.exit(0);
    }

       private void save(URL url) throws ACRException {
           Finder finder = new Finder();
           ACR acr = finder.find();
           Class chooserType = resourceChooserClass;
           if (chooserType == null) {
           // look up the service interface once and cache it
                       try {
                           chooserType =  Class.forName("org.astrogrid.acr.dialogs.ResourceChooser");
                       } catch (ClassNotFoundException e) {
                           // Rethrown as an unchecked error, so save only needs to declare
                           // ACRException.
                           throw new NoClassDefFoundError(e.getMessage());
                       }
             resourceChooserClass = chooserType;
          }
           ResourceChooser browser = (ResourceChooser) acr.getService(chooserType);  
           URI uri = browser.fullChooseResource("Select destination",true,false,false);
           System.out.println(uri);
           Class myspaceType = myspaceClass;
           if (myspaceType == null) {
           // look up the service interface once and cache it
               try {
                   myspaceType =  Class.forName("org.astrogrid.acr.astrogrid.Myspace");
               } catch (ClassNotFoundException e) {
                   throw new NoClassDefFoundError(e.getMessage());
               }
               myspaceClass = myspaceType;
           }
           Myspace myspace = (Myspace)acr.getService(myspaceType);
           // The destination must be chosen first, since the copy writes to that URI.
           myspace.copyURLToContent(url,uri);           
       }
    /**
     * Null until the first lookup in save fills it.
     */
    static Class resourceChooserClass;
static Class myspaceClass;

}
