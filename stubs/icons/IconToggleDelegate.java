// Stand-in for Material's package-private DropdownMenuEndIconDelegate (onIconClick).
package icons;

public class IconToggleDelegate {
    public void onIconClick() {
    }
}
