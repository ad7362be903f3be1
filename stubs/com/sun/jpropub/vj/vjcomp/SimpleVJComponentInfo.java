package com.sun.jpropub.vj.vjcomp;

import java.awt.Image;
import javax.imageio.ImageIO;

/**
 * Stand-in for the builder's base of component info classes: what the builder reads of a
 * component, and the images beside the info class.
 */
public abstract class SimpleVJComponentInfo {
    public abstract VJComponentDescriptor getVJComponentDescriptor();
    public abstract VJPortDescriptor[] getVJPortDescriptors();
    public abstract Image getSmallImage();
    public abstract Image getMediumImage();
    public abstract Image getLargeImage();
    public abstract long getComponentID();
    public abstract String getContactInformation();
    public abstract java.net.URL getHelpURL();
    public abstract String[] getDeployFilesList();
    public abstract String getVersionID();

    /** The image in the resource of that name beside the info class, or null. */
    protected Image loadImage(String name) {
        try {
            return ImageIO.read(getClass().getResource(name));
        } catch (Exception e) {
            return null;
        }
    }
}
