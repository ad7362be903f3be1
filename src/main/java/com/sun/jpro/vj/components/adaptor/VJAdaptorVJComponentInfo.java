/*
 * Describes the VJAdaptor component to its host by building descriptors, port lists, icons and
 * deployment data. The constructor looks up the VJAdaptor class by name and stores it in vjClass.
 * getVJComponentDescriptor and getVJPortDescriptors return null when that lookup failed.
 * User-visible strings come from VJMessageCatalog keys prefixed "VJAdaptor.". The images, ID,
 * contact, help URL, file list and version are plain lookups on constants or catalog values.
 */
package com.sun.jpro.vj.components.adaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

public class VJAdaptorVJComponentInfo extends SimpleVJComponentInfo
{

	/**
	 * Set only by the constructor and null after a failed lookup, so every descriptor method
	 * checks it before use.
	 */
	private Class vjClass;

	private static final String PKG = "com.sun.jpro.vj.components.adaptor";
	private static final String MANUFACTURER = 
		VJMessageCatalog.getMessage("VJAdaptor.manufacturer");
	private static final String MANUFACTURER_CONTACT = 
		VJMessageCatalog.getMessage("VJAdaptor.sunSupport");
	private static final String SMALL_IMG = "VJAdaptor16.gif";
	private static final String MEDIUM_IMG = "VJAdaptor24.gif";
	private static final String LARGE_IMG = "VJAdaptor32.gif";
	private static final int COMP_ID = 0x0004;

	public VJAdaptorVJComponentInfo()
	{
		// class name VJAdaptor
		try
		{
			// The name is built from PKG, so a package rename must change PKG too.
			vjClass = Class.forName( PKG + ".VJAdaptor" );
		}
		catch ( Exception e )
		{
			vjClass = null;
		    ConsoleWarning.printStackTrace(e);
		}
	}
	public VJComponentDescriptor getVJComponentDescriptor ( )
	{
		// The customizer is looked up on each call. If it is missing, the warning is printed and
		// the method falls through to null, the same result as a missing vjClass.
		if ( vjClass != null )
		{
			try
			{
				// class name VJAdaptorCustomizer
				Class customizerClass = 
					Class.forName( PKG + ".VJAdaptorCustomizer" );
				VJComponentDescriptor c = new VJComponentDescriptor(vjClass, 
						null, customizerClass);
				c.setManufacturerName( MANUFACTURER );
				c.setDisplayName( VJMessageCatalog.getMessage("VJAdaptor.displayName"));
				return c;
			}
			catch ( ClassNotFoundException e )
			{
				ConsoleWarning.print(VJMessageCatalog.getMessage("VJAdaptor.exCompInfoClassNotFound"));
			}                       
		}                       
		return null;            
	}                       
	public VJPortDescriptor[ ] getVJPortDescriptors ( )
	{
		if ( vjClass == null )
			return null;
		// Four descriptors are built: the input/output pair appears twice, with identical catalog
		// keys, numbers and vjClass.
		VJPortDescriptor[ ] portDesc = new VJPortDescriptor[ ]
			{ 
			new VJPortDescriptor( VJMessageCatalog.getMessage("VJAdaptor.inputPort"), // name of port
				VJMessageCatalog.getMessage("VJAdaptor.inputMessage"), 
				VJPortDescriptor.IN_ONLY, 
				9, vjClass ), 
			new VJPortDescriptor( VJMessageCatalog.getMessage("VJAdaptor.outputPort"),
				VJMessageCatalog.getMessage("VJAdaptor.outputMessage"), 
				VJPortDescriptor.OUT_ONLY, 
				13, vjClass ), 
			new VJPortDescriptor( VJMessageCatalog.getMessage("VJAdaptor.inputPort"), // name of port
				VJMessageCatalog.getMessage("VJAdaptor.inputMessage"), 
				VJPortDescriptor.IN_ONLY, 
				9, vjClass ), 
			new VJPortDescriptor( VJMessageCatalog.getMessage("VJAdaptor.outputPort"),
				VJMessageCatalog.getMessage("VJAdaptor.outputMessage"), 
				VJPortDescriptor.OUT_ONLY, 
				13, vjClass ) 
			};
		return portDesc;
	}
	/**
	 * small image 16x16
	 */
	public java.awt.Image getSmallImage()
	{
		return loadImage( SMALL_IMG );
	}
	/**
	 * medium image 24x24
	 */
	public java.awt.Image getMediumImage()
	{
		return loadImage( MEDIUM_IMG );
	}
	/**
	 * large image 32x32
	 */
	public java.awt.Image getLargeImage()
	{
		return loadImage( LARGE_IMG );
	}
	public long getComponentID()
	{
		// The int constant widens to long, giving 4.
		return COMP_ID;
	}
	public String getContactInformation()
	{
		return MANUFACTURER_CONTACT;
	}
	public java.net.URL getHelpURL()
	{
		java.net.URL url = null;
		try {
		    // The catalog value must parse as a complete URL. Any exception while building it
		    // leaves url null.
		    url = new java.net.URL(VJMessageCatalog.getMessage("VJAdaptor.helpFile"));
		} catch(Exception e) {
			// ignored, null is returned
		}
		return url;
	}
	
	public String[] getDeployFilesList()
	{
	    // Entries are slash-separated class-file resource paths relative to the classpath root,
	    // not dotted class names.
	    String[] files = {
	        "com/sun/jpro/vj/components/adaptor/VJDynamicPortInterface.class",
	        "com/sun/jpro/vj/components/adaptor/VJAdaptor.class"
	    };
	    return files;
	}
	/**
	 * this is where you get that version
	 */
	public String getVersionID()
	{
		return "1.0";
	}
}
