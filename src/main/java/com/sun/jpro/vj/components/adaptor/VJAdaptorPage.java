/*
 * Customizer card for the adaptor that lists its stored objects as name and default-value rows and
 * lets the user edit them. initPage reads the component's port descriptors and default values into
 * objectPairList and the table. Add and Remove change only that list, the table and removedPorts.
 * commitPage then creates ports for NEW items, rebuilds the component's default values in row
 * order, and removes the port pairs of deleted rows. initPage must run before remove or commit,
 * because it sets compObj and removedPorts.
 */
package com.sun.jpro.vj.components.adaptor;

import com.sun.jpro.kfc.beans.table.Table;
import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import sun.jws.vj.ui.util.VJButtonLayout;

class VJAdaptorPage extends VJCustomizerPage implements ActionListener,TextListener
{
	protected VJAdaptor compObj;
	private TextField portName = new TextField(VJMessageCatalog.getMessage("VJAdaptor.newStorage"),15);
	private TextField defaultValue = new TextField(VJMessageCatalog.getMessage("VJAdaptor.initValue"),20);
	private Button addButton = new Button(VJMessageCatalog.getMessage("VJAdaptor.add"));
	private Button deleteButton = new Button(VJMessageCatalog.getMessage("VJAdaptor.remove"));
	private Button modifyButton = new Button(VJMessageCatalog.getMessage("VJAdaptor.modify"));
	private Table table;
	/**
	 * Reused buffer for one table row, emptied after each addRow.
	 */
	private Vector listVector = new Vector();
	/**
	 * Items that already had ports on the component and were removed on this page; they wait here
	 * until commitPage deletes their port pairs.
	 */
	private Vector removedPorts;
	/**
	 * Parallel to the table: item i describes row i, so every add and delete must change both.
	 */
	private ObjectPairItemList objectPairList = new ObjectPairItemList();

	public VJAdaptorPage()
	{
		createPage();
	}
	private void createPage()
	{
		Panel itemValPanel = new Panel();
		itemValPanel.setLayout(new BorderLayout());
		VJCustomizerPage fieldPanel = new VJCustomizerPage();
		
		fieldPanel.makeLayout(new Label(VJMessageCatalog.getMessage("VJAdaptor.objectName"),Label.LEFT),0,0,1,1,0,0,GridBagConstraints.BOTH,GridBagConstraints.WEST);
		fieldPanel.makeLayout(portName,0,1,1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST);
		
		fieldPanel.makeLayout(new Label(VJMessageCatalog.getMessage("VJAdaptor.defaultValue"),Label.LEFT),1,0,1,1,0,0,GridBagConstraints.BOTH,GridBagConstraints.WEST,new Insets(0,2,0,0));
		fieldPanel.makeLayout(defaultValue,1,1,1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,new Insets(0,2,0,0));
		// Pressing Enter in the name field acts like the Add button, but only while Add is
		// enabled. The text listener keeps Add disabled while the name is empty.
		portName.addActionListener(this);
		portName.addTextListener(this);
		
		VJCustomizerPage buttonPanel = new VJCustomizerPage();
		buttonPanel.setLayout(new VJButtonLayout());
		buttonPanel.add(addButton);
		addButton.addActionListener(this);
        buttonPanel.add(deleteButton);
		deleteButton.addActionListener(this);
		// Delete stays disabled until a row is selected.
		deleteButton.setEnabled(false);
		fieldPanel.setInsets(10,5,5,5);
		buttonPanel.setInsets(5,5,5,5);
		itemValPanel.add("Center",fieldPanel);
		itemValPanel.add("South",buttonPanel);
		
		Panel listPanel = new Panel();
		
		listPanel.setLayout(new GridBagLayout());
		makeLayout(listPanel,new Label(VJMessageCatalog.getMessage("VJAdaptor.existingConnectors")),0,0,GridBagConstraints.REMAINDER,1,0,0,GridBagConstraints.NONE,GridBagConstraints.WEST,new Insets(5,5,0,0));
		table = new Table(8);
		table.setNumColumns(2);
		table.showHorizontalScrollbar(true);
		table.showVerticalScrollbar(true);
		table.setMultipleSelections(false);
		table.setColumnsResizable(true);
		table.setColumnLabel(0,VJMessageCatalog.getMessage("VJAdaptor.item"));
		table.setColumnLabel(1,VJMessageCatalog.getMessage("VJAdaptor.value"));
		table.setColumnWidthInChars(0,40);
		table.setColumnWidthInChars(1,20);
	
		makeLayout(listPanel,table,0,1,1,1,1,1,GridBagConstraints.BOTH,GridBagConstraints.CENTER,new Insets(5,5,5,5));
		
		setLayout(new BorderLayout());
		add("North",itemValPanel);
		add("Center",listPanel);
	}
	public boolean handleEvent(Event evt)
	{	
		// Returning false marks the event as not handled, so it keeps propagating after the row is
		// shown.
		if(evt.target == table && evt.id == Event.LIST_SELECT){
			showSelectedRow();
		}
		return false;
	}
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if(src == addButton || (src == portName && addButton.isEnabled()))
		{
			createNewPort();
		}
		else if(src == deleteButton)
		{
			removePort();
		}
	}
	private void showSelectedRow()
	{
			// A value of -1 means no row is selected, which disables Delete.
			int iCurRow = table.getSelectedIndex();
			if(iCurRow != -1)
			{
				ObjectPairItem objectItem = objectPairList.getObjectItem( iCurRow);
				portName.setText(objectItem.getObjectName());
				defaultValue.setText(objectItem.getDefValue());
				deleteButton.setEnabled(true);
			}
			else
			{
				deleteButton.setEnabled(false);
			}
	}
	private void createNewPort()
	{
		String szItem = portName.getText();
		// The default value is stored trimmed.
		String szValue = defaultValue.getText().trim();
		ObjectPairItem objectItem = 
			new ObjectPairItem(szItem,szValue, ObjectPairItem.NEW,-1);
		objectPairList.addObjectItem(objectItem);
		Vector vector = new Vector();
		vector.addElement(szItem);
		vector.addElement(szValue);
		table.addRow(vector);
		table.makeRowVisible(table.getNumRows());
		portName.setText(VJMessageCatalog.getMessage("VJAdaptor.newStorage"));
		defaultValue.setText(VJMessageCatalog.getMessage("VJAdaptor.initValue"));
		// After an add, both fields are reset and both buttons disabled. Add comes back with the
		// next edit of the name field.
		addButton.disable();
		deleteButton.disable();
	}

	private void removePort()
	{
		int iCurRow = table.getSelectedIndex();
		if(iCurRow != -1){
			// The item is fetched before the row and list entry are deleted, because both
			// deletions shift later rows down.
			ObjectPairItem objItem = objectPairList.getObjectItem(iCurRow);
			table.deleteRow(iCurRow);
			// A NEW item has no ports, so dropping it is enough. An item loaded from the component
			// goes to removedPorts so commitPage can delete its pair.
			if(objItem.getStatus()== ObjectPairItem.NEW){
				objectPairList.removeObjectItem(iCurRow);
			}
			else{
				removedPorts.addElement(objItem);
				objectPairList.removeObjectItem(iCurRow);
			}
			// After a deletion the selection may be gone, so Delete is disabled then.
			if(table.getSelectedIndex() < 0 || table.getNumRows() == 0){
				deleteButton.setEnabled(false);
			}
		}	
	}
	public void initPage(Object obj)
	{
		
		compObj = (VJAdaptor) obj;
		VJPortDescriptor  descr;
		int numPorts = compObj.getNumberOfPorts(); 
		int staticPorts = compObj.getNumberOfStaticPorts(); 
		// Recreated on every initPage, so removals not yet committed are forgotten when the page
		// is initialised again.
		removedPorts = new Vector();	
		int i = 0;

		Vector defValVector = compObj.getDefValVector();
		VJPortDescriptor [] descrips;
		
		try{
			descrips = VJIntrospector.getVJPortDescriptors(compObj);
		}
		catch(Exception e){		
			// If introspection fails the error is reported and the table stays empty, and
			// commitPage will then clear the adaptor's default values.
			ConsoleWarning.printStackTrace(e);
			return;
		}

		int objectIndex = 0;
		try{	
			// Walks the dynamic ports one in/out pair per pass: i advances once inside the body
			// and once in the loop header. For example, with no static ports and 4 ports, the
			// passes start at i=0 and i=2, giving two items with objectIndex 0 and 1.
			for ( i = staticPorts; i < numPorts; i++){
				descr = descrips[i];

				// In the normal order, input then output, the else branch keeps the input's
				// descriptor and skips the output. A pair that starts with an output uses the next
				// port's descriptor instead.
				if(descr.isOutOnlyPort()){ 
					i++;
					descr = descrips[i];
					if(descr.isOutOnlyPort()){ 
						ConsoleWarning.print("VJAdaptorCustomizer:Erroneous port sequence");
					}
				}
				else{
					i++;
				}
				// The default comes from the component's defValVector at the same position, so
				// that vector needs one entry per pair. Otherwise elementAt throws, and the
				// remaining rows are not loaded.
				ObjectPairItem objectItem = new ObjectPairItem(
						descr.getDisplayName(),
						(String)defValVector.elementAt(objectIndex),
						ObjectPairItem.READ,
						objectIndex,
						descr
						);

				objectPairList.addObjectItem(objectItem);
				listVector.addElement(descr.getDisplayName());
				listVector.addElement(defValVector.elementAt(objectIndex));
				table.addRow(listVector);
				listVector.removeAllElements();
				objectIndex++;
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	
		

	}
	/**
	 * Enables Add only while the name field has text.
	 */
	public void textValueChanged(TextEvent evt)
	{
		Object src = evt.getSource();
		if(src == portName)
		{
			String str = portName.getText();
			if(str.length() == 0)
			{	
				addButton.disable();
			} 
			else {
				addButton.enable();
			}
		}
	}
	
	public void commitPage(){
		
		int iCount = objectPairList.getSize();
		Vector defValVector = compObj.getDefValVector();
		// The component's own vector is cleared and refilled, so position i ends up holding row
		// i's default, following the page's current row order.
		defValVector.removeAllElements();
		defValVector.setSize(objectPairList.getSize());
		try{
			for(int i = 0; i  < iCount; i++){
				ObjectPairItem objectItem = objectPairList.getObjectItem(i);
				int iStatus = objectItem.getStatus();
				// A NEW item gets its port pair here and becomes READ, so a later commit does not
				// create its ports again.
				if(iStatus == ObjectPairItem.NEW){
					objectItem.setStatus(ObjectPairItem.READ);
					VJAdaptorDynPortCreator dynCreator = new VJAdaptorDynPortCreator();
					// The typed name is passed where the creator expects a catalog key, and the
					// creator looks it up through VJMessageCatalog for the port labels.
					VJDynamicPortDescriptor portDesc = dynCreator.createDynamicPorts(compObj,objectItem.getObjectName());
					if(portDesc != null)
					objectItem.setDescriptor(portDesc);
					else{
						ConsoleWarning.print("VJAdaptorCustomizer: descriptor is null");
					}
				}
					defValVector.insertElementAt(objectItem.getDefValue(),i);
			}
			if(removedPorts.size() > 0){
				VJPort [] remInPortList = new VJPort[removedPorts.size()];
				VJPort [] remOutPortList = new VJPort[removedPorts.size()];
				for(int i = 0; i <	removedPorts.size(); i++ ){
					// The descriptor gives the removed pair's input port, and the output is taken
					// as the next port. For example, an input at index 4 pairs with the output at
					// 5, following the creator's input-first order.
					VJDynamicPortDescriptor portDescr = (VJDynamicPortDescriptor)((ObjectPairItem)removedPorts.elementAt(i)).getDescriptor();
					remInPortList[i] = portDescr.getVJDynamicPort();
					int iIndex = compObj.indexOfPort(remInPortList[i]);
					remOutPortList[i] = compObj.getPortAt(iIndex+1);
				}
				// All indexes are resolved before anything is removed, since removing ports would
				// shift them. Inputs and outputs are then removed in two batches.
				compObj.removeDynamicPorts(remInPortList);
				compObj.removeDynamicPorts(remOutPortList);
				removedPorts.removeAllElements();
			}
		}
		catch(Exception e){
			// A failure stops the commit at that point; the steps already done stay applied.
			e.printStackTrace();
		}
	}
}
/*
 * To use VJAdaptor component, double click this component to open the customizer frame.  
 * Key in the item name and initial value.
 * Click on Add button to add the connection port to Adaptor component. 
 * A dynamic connection port will be generated.  
 *
 */
