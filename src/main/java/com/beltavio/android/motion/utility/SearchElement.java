/*
 * Pairs a search string with a reference to the element it identifies.
 */
package com.beltavio.android.motion.utility;

public class SearchElement{

    public String mSearchString;
    public String mElementRef;

    public SearchElement(String searchString, String elementRef){
        mSearchString = searchString;
        mElementRef = elementRef;
    }
}
