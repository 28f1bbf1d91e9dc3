/*
 * An empty IBlock implementation that the block classes extend as a common base.
 */
package com.calvonor.content.widget.util.pulltorefreshutil.block;

import com.calvonor.content.widget.util.pulltorefreshutil.IBlock;

public class BaseBlock implements IBlock {

}
