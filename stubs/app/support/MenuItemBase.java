// Stand-in for androidx.core's SupportMenuItem under RequestHelper's name: the served interface.
package app.support;

import androidx.core.internal.view.SupportMenuItem;

public interface MenuItemBase extends SupportMenuItem {
}
