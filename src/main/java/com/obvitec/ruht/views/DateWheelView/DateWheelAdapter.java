/*
 * Lets a date wheel ask for its item count, an item by index, and an item's index.
 */
package com.obvitec.ruht.views.DateWheelView;

public interface DateWheelAdapter<T> {


    int getItemsCount();

    T getItem(int index);


    int indexOf(T o);
}
