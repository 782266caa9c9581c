// Stand-in for Material's package-private PasswordToggleEndIconDelegate.
package icons;

public class PasswordToggleDelegate extends ClearTextDelegate {
}
