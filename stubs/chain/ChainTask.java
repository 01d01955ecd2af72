// Stand-in for PermissionX's ChainTask under another name: the type TabClickListener casts to.
package chain;

public interface ChainTask extends com.permissionx.guolindev.request.ChainTask {
}
