/*
 * A BaseComponent whose protected constructor passes three nulls to the superclass.
 */
package gui.base;

import component.BaseComponent;

public final class EmptyBase extends BaseComponent
{
	protected EmptyBase()
	{
		super(null, null, null);
	}
}
