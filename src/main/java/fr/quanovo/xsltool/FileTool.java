/*
 * Checks whether a local path exists and whether an HTTP URL answers with status 200, logging the
 * status code or exception message when a URL check fails.
 */
package fr.quanovo.xsltool;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;

public class FileTool {

    protected static Logger logger = Logger.getLogger(FileTool.class);

    public static void main(String args[]) {
        boolean retour= testURL("http://docserver.example:8181/geo_doc/A2A74.pdf");
        logger.info("test URL = " + retour);
          
    }

    /**
     * Exists is also true for directories, and a relative name resolves against the process
     * working directory.
     */
    public static boolean fileExist(String fileName) {
        File fichier = new File(fileName);
        return fichier.exists();
    }

    /**
     * Returns true only when the response code is 200; any other code, a malformed URL or an I/O
     * failure is logged and gives false.
     */
    public static boolean testURL(String urlName)
    {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(urlName).openConnection();
            conn.connect();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                return true;
            } else {
                logger.info("Url erreur " + urlName + " code = " + conn.getResponseCode());
                conn.disconnect();
                return false;
            }
        } catch (MalformedURLException ex) {
               logger.info("MalformedURLException " + urlName + " " + ex.getMessage() );    
        } catch (IOException ex) {
               logger.info("IOException " + urlName + " " + ex.getMessage() );                   
        }

        return false;
    }

}
