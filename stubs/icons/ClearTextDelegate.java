// Stand-in for Material's package-private ClearTextEndIconDelegate (editText, refreshIcon).
package icons;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void refreshIcon() {
    }
}
