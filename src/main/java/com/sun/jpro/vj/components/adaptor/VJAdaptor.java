package com.sun.jpro.vj.components.adaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeEvent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeListener;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.util.Vector;

/** INTERFACE ADAPTER - designtime component.
  * Stores the last message received on each input port (or a default value)
  * and, once every stored object has a value, forwards all of them to the
  * output ports.
  *
  * <p>Ports are created in in/out pairs by <code>VJAdaptorDynPortCreator</code>
  * and edited through the <code>VJAdaptorPage</code>.
  */ 
public class VJAdaptor extends VJComponent 
		       implements VJConnectionChangeListener
{
  private static final long serialVersionUID = -3500048797891122290L;

  /**
   * Makes every newly added port transitional.
   */
  private static final boolean TRANSITIONAL = true;

  /** package name used for locating the port creator class */
  private static final String PKG = "com.sun.jpro.vj.components.adaptor";
 
  /** reference to the ports array */
  VJPort[] ports;
  
  /** last message received per object */
  private transient Vector objectVector = new Vector();

  /** contain default values */
  private Vector defValVector = new Vector();
  
  /**
   * The adaptor has no static ports, so every port belongs to an in/out pair.
   */
  private static final int FIXED_PORTS = 0;

  /** constructor */
  public VJAdaptor() {
      // these are transitional ports, i.e. new ports are of type transitional ports
      setTransitional(TRANSITIONAL);	// this is always set to true
  }
  
 /** Initialize the VJAdaptor by setting up desired properties
   * @param nm the name of the object (unused)
   */                      
  public void VJComponentInit(String nm){
    try{
          VJComponentInit(null, null, null);

          if (isDesignTime()) {
		  try{
			// default port pairs
			Class cls = Class.forName(PKG+".VJAdaptorDynPortCreator");
			VJDynamicPortInterface intf = (VJDynamicPortInterface) cls.newInstance();

			// Two calls give two default object pairs, so port count 4 and two default values "0"
			// stay aligned.
			intf.createDynamicPorts(this,"VJAdaptor.newStorage");
			intf.createDynamicPorts(this,"VJAdaptor.newStorage");

			// One default value per pair; receiveMessage indexes defValVector by object index, so
			// this count must match the pair count.
			defValVector.addElement("0");
			defValVector.addElement("0");
		  } catch(Exception x) {
			ConsoleWarning.print("Cannot find Dyn Port Creator class: "+x);
			ConsoleWarning.printStackTrace(x);
		    }
	   }
    }
    catch (Exception e) {	        
		  ConsoleWarning.print("VJAdaptor exception in VJComponentInit "+e);
                  ConsoleWarning.printStackTrace(e);
    }
  }
  
  
  /** Processes input messages. Stores the message for its object and, if every
    * object has a value or a default, sends the values to the output ports.
    * @param msg     incoming message
    * @param port    index of the receiving port
    */ 
  public void receiveMessage(Object msg, int port){
  	Vector outputVector = new Vector();
  	int portSize = getNumberOfPorts();
	try{
		// Sizing by pairs: with 4 ports there are 2 objects, and port 3 maps to object 1.
		outputVector.setSize(portSize/2);
		objectVector.setSize(portSize/2);
		int objectIndex = port/2;
		// Only warns; the setElementAt/insertElementAt below still decide what happens to the
		// message.
		if(objectIndex > objectVector.size()){
			ConsoleWarning.print("VJAdaptor: Object Index is greated than Vector size");
		}
		if(objectVector.size() > objectIndex){
			objectVector.setElementAt(msg,objectIndex);
		}
		else{
			objectVector.insertElementAt(msg,objectIndex);
		}
		
		for(int i =0; i < objectVector.size(); i++){
			// Throws if defValVector has fewer entries than objectVector; the outer catch then
			// drops the message without sending.
			String strVal = (String)defValVector.elementAt(i);
			if(strVal == null){
				strVal = "";
			}
			// A default of only spaces counts as no default.
			strVal = strVal.trim();
			// An object with neither a received value nor a default stops the whole send; nothing
			// is forwarded until every object has something.
			if((objectVector.elementAt(i) == null) && strVal.equals("")){
				return;
			}
			else if (objectVector.elementAt(i) != null){
				// Inserting into a vector already sized by setSize shifts the nulls back, so items
				// stay at their indices 0..n-1 and the trailing nulls are never read.
				outputVector.insertElementAt(objectVector.elementAt(i),i);
			}
			else {
				outputVector.insertElementAt(defValVector.elementAt(i),i);
			}
		}
		objectIndex =0;
		
		// Starts at port 1, the first output, assuming ports alternate in, out, in, out.
		for (int i = 1; i < portSize; i++)
		    {
			VJPort portObj = getPortAt(i);
			if(portObj.isInPort()){
				// Skips an input port to the next output; the extra increment, plus the loop's
				// own, handles an in/out pair being passed over.
				i++;
				portObj = getPortAt(i);
				if(portObj.isInPort()){
					ConsoleWarning.print("VJAdaptor: Problem in sequence number of Ports");
				}
				else{
					i++;
				}
			}
			Object objMsg = outputVector.elementAt(objectIndex);
			if(objMsg != null){
				portObj.sendMessage(objMsg);
			}
			objectIndex++;
		    }
	}
	catch(Exception e){
		ConsoleWarning.printStackTrace(e);
	}
   }
  
   /**
    * Reports the total port count, not only the added ones.
    */
   public int getAdditionalDynamicPorts() {
     	return getNumberOfPorts();
   }
  
   public void setAdditionalDynamicPorts(int extra) {
	  if (extra>0) {
        	// each step adds a pair of in/out ports
		int objPorts = extra/2;
            try {
        	for (int i=0; i < objPorts; i++) {   	
                  addDynamicPort(new VJPort(this,new VJDynamicInputTransfer()));
                  addDynamicPort(new VJPort(this,new VJDynamicOutputTransfer()));
            	}
            } catch (Exception e) {
                  ConsoleWarning.printStackTrace(e);
            }
        }
    }

   public void connectionChange(VJConnectionChangeEvent evt)
   {
	try{
		int objectIndex = evt.getVJPortIndex();
		// Port index to object index; ports 2 and 3 both belong to object 1.
		objectIndex/=2;
		if(objectVector.size() < objectIndex){
			return;
		}
		if((objectVector.size() == 0)){
			return;
		}
		// On disconnect the stored value is cleared, so the default is used again, or sending
		// stops if there is none.
		if(!evt.isConnected()){
			objectVector.setElementAt(null, objectIndex);
		}
	}
	catch(Exception e){
		ConsoleWarning.printStackTrace(e);
	}
   }
   /**
    * objectVector is transient, so it is null after deserialization and has to be rebuilt here.
    */
   public void loadTransient(String s){
   	if(objectVector == null){
   		objectVector = new Vector();
   	}
	
   }
   public Vector getObjectVector(){
   	return objectVector;
   }
   public Vector getDefValVector(){
   	return defValVector;
   }
   public String [] getDefValues(){
   	String [] vec = new String[defValVector.size()];
	for(int i = 0; i < vec.length; i++){
		vec[i] = (String)defValVector.elementAt(i);
	}
	return vec;
   }
   public String getDefValues(int i){
	return (String)defValVector.elementAt(i);
    }
   public void setDefValues(int i, String s){
	defValVector.setElementAt(s, i);
    }
   /**
    * An empty array is ignored, so defaults can never be cleared to zero entries through this
    * method.
    */
   public void setDefValues(String [] newDefVals ){
	if(newDefVals.length > 0){
		defValVector = new Vector(newDefVals.length);
		for ( int i = 0; i < newDefVals.length; i++){
			defValVector.addElement(newDefVals[i]);
		}
	}
    }    
        
	
}
