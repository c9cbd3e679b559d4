/*
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind:wheelview): an item that
 * tells the picker wheels the text to show for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
