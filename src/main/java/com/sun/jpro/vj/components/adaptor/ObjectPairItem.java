/*
 * Holds one row of the adaptor customizer's table: an object name, its default value text, a
 * status code, a position and the descriptor of the object's input port. The page creates items as
 * NEW when a row is added, or as READ when a row is loaded from the component. Commit turns NEW
 * items into READ and attaches a descriptor.
 */
package com.sun.jpro.vj.components.adaptor;

import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

class ObjectPairItem
{
	public static final int NEW = 0;
	public static final int READ = 1;
	public static final int DELETE = 2;
	public static final int MODIFY = 3;
	private String szObjectName ="";
	private String szDefValue ="";
	/**
	 * Status is one of the four constants above. The no-argument constructor leaves an item NEW,
	 * with empty name and value and no descriptor.
	 */
	private int iStatus = NEW;
	private int index;
	private VJPortDescriptor descriptor;

	public ObjectPairItem() {
	}

	public ObjectPairItem(String szName, String szVal, int status, int index, VJPortDescriptor descr)
	{
		szObjectName = szName;
		szDefValue = szVal;
		iStatus = status;
		this.index = index;
		descriptor = descr;
	}

	public ObjectPairItem(String szName, String szVal, int status, int index)
	{
		this(szName, szVal, status, index, null);
	}

	public String getObjectName()
	{
		return szObjectName;
	}
	public void setObjectName(String szName)
	{
		szObjectName = szName;
	}
	public String getDefValue()
	{
		return szDefValue;
	}
	public void setDefValue(String szVal)
	{
		szDefValue = szVal;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getStatus()
	{
		return iStatus;
	}
	public void setStatus(int status)
	{
		iStatus = status;
	}
	public VJPortDescriptor getDescriptor() {
		return descriptor;
	}
	public void setDescriptor(VJPortDescriptor descr){
		descriptor = descr;
	}
}
