// Stand-in for pickerview's PickerDataSet (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.dataset;

public interface PickerDataSet {
    CharSequence getCharSequence();

    String getValue();
}
