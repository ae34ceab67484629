package com.lorlano.ali.rawhaniat;

/**
 * Desc holds a page number as text, later read with Integer.parseInt.
 */
public class ListItem {


    public String Name; // Name of your Item

    public String Desc; // Description of your Item

    ListItem(String Name, String Desc)

    {

        this.Name = Name;

        this.Desc = Desc;

    }

}
