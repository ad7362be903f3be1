/*
 * Keeps the customizer page's rows as an ordered list of ObjectPairItem, so position i matches
 * table row i. Removing an item shifts later items down; setDelete only marks an item DELETE and
 * leaves it in place.
 */
package com.sun.jpro.vj.components.adaptor;

import java.util.Vector;

class ObjectPairItemList
{
	Vector itemList = new Vector();
	public ObjectPairItemList()
	{
	}
	public void addObjectItem(ObjectPairItem objectItem)
	{
		itemList.addElement(objectItem);
	}
	public int getSize()
	{
		return itemList.size();
	}
	public ObjectPairItem getObjectItem(int index)
	{
		return (ObjectPairItem)itemList.elementAt(index);
	}

	public void removeObjectItem(int index)
	{
		itemList.removeElementAt(index);
	}
	public void setDelete(int index)
	{
		ObjectPairItem objectItem = (ObjectPairItem)itemList.elementAt(index);
		objectItem.setStatus(ObjectPairItem.DELETE);
	}
	public void removeAll()
	{
		itemList.removeAllElements();
	}
}
