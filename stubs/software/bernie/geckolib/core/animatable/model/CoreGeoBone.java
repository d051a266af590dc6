// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animatable.model.CoreGeoBone): only the members this mod calls.
package software.bernie.geckolib.core.animatable.model;

import java.util.List;

public interface CoreGeoBone {
	String getName();

	CoreGeoBone getParent();

	List<? extends CoreGeoBone> getChildBones();

	float getRotX();

	float getRotY();

	float getRotZ();

	float getPosX();

	float getPosY();

	float getPosZ();

	float getScaleX();

	float getScaleY();

	float getScaleZ();

	float getPivotX();

	float getPivotY();

	float getPivotZ();

	void setRotX(float value);

	void setRotY(float value);

	void setPosY(float value);

	void setPosZ(float value);

	void setScaleX(float value);

	void setScaleY(float value);

	void setScaleZ(float value);

	void setHidden(boolean hidden);

	boolean isHidingChildren();

	void setChildrenHidden(boolean hideChildren);
}
