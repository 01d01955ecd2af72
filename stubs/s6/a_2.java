// Stand-in for material's ExtendedFloatingActionButton.Size, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package s6;

import material.ExtendedFabSize;

public interface a_2 extends ExtendedFabSize {
}
