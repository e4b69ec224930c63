/*
 * Plain value holder for one list row: the constructor sets the name, the description text and the
 * icon's drawable resource id, and the getters only read them back.
 */
package com.example.item;

/**
 * One row of the drawing list: the name, a short description shown in parentheses and the icon's
 * drawable resource id.
 */
public class Drawing_List_Item {

	private String name;
	private String description;
	private int icon;

	public Drawing_List_Item(String name, String description, int icon) {
		this.name = name;
		this.description = description;
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getIcon() {
		return icon;
	}
}
