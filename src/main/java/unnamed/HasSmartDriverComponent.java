/*
 * Child fragments cast their parent to this type to get the component that injects them.
 */
package unnamed;

public interface HasSmartDriverComponent
{
    SmartDriverComponent2 getComponent();
}
