/*
 * Holds what a handler shows: message and format resources, an optional code, the originating
 * request and an extra resource. Builder.build passes the builder to the byte-tagged constructor,
 * which copies its fields and checks the resource ids.
 */
package unnamed;

import com.gm.gemini.model.VehicleRequest;

public final class NotificationContent
{
    int formatResId;
    public int messageResId;
    public String code;
    VehicleRequest request;
    int extraResId;
    
    private NotificationContent(final Builder builder) {
        // The message resource always goes through CheckUtils.checkedValue; when unset, Builder
        // leaves it at the int default 0.
        this.messageResId = CheckUtils.checkedValue(builder.messageResId);
        this.code = builder.code;
        this.request = builder.request;
        this.extraResId = builder.extraResId;
        // Without an explicit format resource the message resource is used
        if (builder.formatResId == -1) {
            this.formatResId = this.messageResId;
            return;
        }
        this.formatResId = CheckUtils.checkedValue(builder.formatResId);
    }
    
    NotificationContent(final Builder builder, final byte b) {
        this(builder);
    }
    
    public static final class Builder
    {
        public int messageResId;
        public int formatResId;
        String code;
        VehicleRequest request;
        int extraResId;
        
        public Builder() {
            // -1 marks the format resource as unset, so the constructor falls back to the message
            // resource.
            this.formatResId = -1;
            this.code = null;
        }
        
        public final NotificationContent build() {
            return new NotificationContent(this, (byte)0);
        }
    }
}
