// Stand-in for pickerview's OptionDataSet (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet extends PickerDataSet {
    /** The options of the next column under this one, or null. */
    List<? extends OptionDataSet> getSubs();
}
