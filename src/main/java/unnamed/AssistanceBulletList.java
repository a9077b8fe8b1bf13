/*
 * A list preloaded with four localized bullet strings, read through the owner's context when the
 * list is constructed.
 */
package unnamed;

import java.util.ArrayList;

public final class AssistanceBulletList extends ArrayList<String> {
    final AssistanceTitleBuilder owner;

    public AssistanceBulletList(AssistanceTitleBuilder assistanceTitleBuilder) {
        this.owner = assistanceTitleBuilder;
        // owner.context must already be set, or these getString calls throw; the strings are fixed
        // at construction and do not follow later changes to the owner.
        add(this.owner.context.getString(AppResources3.Strings.assistance_brand_specific_bullet_1));
        add(this.owner.context.getString(AppResources3.Strings.assistance_brand_specific_bullet_2));
        add(this.owner.context.getString(AppResources3.Strings.assistance_brand_specific_bullet_3));
        add(this.owner.context.getString(AppResources3.Strings.assistance_brand_specific_bullet_4));
    }
}
