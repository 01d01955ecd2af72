// Stand-in for androidx.core's SupportMenu under RequestHelper's name: the served interface.
package app.support;

import androidx.core.internal.view.SupportMenu;

public interface MenuBase extends SupportMenu {
}
