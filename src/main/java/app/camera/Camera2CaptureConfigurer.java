/*
 * Builds a capture-settings builder for a use case in two layers. The first layer is the template,
 * callbacks and implementation options from the use case's default capture settings, if it has
 * any. The second is Camera2 interop settings read from the same use case: a request template, a
 * session capture callback and capture request options.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import impl.CaptureConfigurer;
import impl.CaptureSettings;
import impl.CaptureSettingsBuilder;
import impl.ImmutableOptions;
import impl.MutableOptions;
import impl.MutableTags;
import impl.SettingOption;
import impl.Settings;
import impl.Tags;
import impl.UseCaseSettings;
import interop.Camera2Settings;
import interop.CaptureRequestOptions;

public class Camera2CaptureConfigurer implements CaptureConfigurer {

    /**
     * Shared instance. The class declares no fields, so one object can serve every caller.
     */
    public static final Camera2CaptureConfigurer INSTANCE = new Camera2CaptureConfigurer();

    @Override
    public void configure(UseCaseSettings config,
                          CaptureSettingsBuilder builder) {
        // Passing null as the default means sessionConfig is null when the use case carries no
        // default capture settings. In that case the template stays -1 and the base options stay
        // ImmutableOptions.EMPTY.
        CaptureSettings sessionConfig =
                (CaptureSettings) config.retrieveOption(UseCaseSettings.DEFAULT_CAPTURE_CONFIG_OPTION, null);
        Settings implementationOptions = ImmutableOptions.EMPTY;
        SettingOption option = CaptureSettings.CAPTURE_OPTION;
        HashSet surfaces = new HashSet<>();
        MutableOptions tagOptions = MutableOptions.create();
        ArrayList callbacks = new ArrayList<>();
        ArrayMap tagMap;
        Tags mutableTags = new MutableTags(tagMap = new ArrayMap<>());
        ArrayList surfaceList = new ArrayList<>(surfaces);
        ImmutableOptions options = ImmutableOptions.from(tagOptions);
        Tags emptyTags = Tags.EMPTY;
        ArrayMap tagCopy = new ArrayMap<>();
        for (String key : (Set<String>) tagMap.keySet()) {
            tagCopy.put(key, mutableTags.getTag(key));
        }
        Tags tags = new Tags(tagCopy);
        int repeatingTemplate = -1;
        new CaptureSettings(surfaceList, options, -1, callbacks, false, tags);
        // Only when default settings exist do their template, callbacks and implementation options
        // seed the builder.
        if (sessionConfig != null) {
            repeatingTemplate = sessionConfig.templateType;
            builder.addAllCaptureCallbacks(sessionConfig.captureCallbacks);
            implementationOptions = sessionConfig.implementationOptions;
        }
        Objects.requireNonNull(builder);
        // This replaces the builder's implementation options outright, so it must run before the
        // addImplementationOptions call below. Assigning afterwards would discard the interop
        // options added there.
        builder.implementationOptions = MutableOptions.from(implementationOptions);
        Camera2Settings camera2Config = new Camera2Settings(config);
        // The template from the default settings, or -1 when there were none, is passed as the
        // argument to getCaptureRequestTemplate, and its result becomes the builder's template.
        builder.templateType = camera2Config.getCaptureRequestTemplate(repeatingTemplate);
        NoOpCaptureCallback noOpCallback = new NoOpCaptureCallback();
        // When no session capture callback is set, the no-op callback is used, so a holder is
        // added to the builder in every case.
        CameraCaptureSession.CaptureCallback captureCallback =
                (CameraCaptureSession.CaptureCallback) camera2Config.getConfig().retrieveOption(Camera2Settings.SESSION_CAPTURE_CALLBACK_OPTION, noOpCallback);
        builder.addCaptureCallback(new CaptureCallbackHolder(captureCallback));
        // Camera2 request options are added last, on top of the options assigned above.
        builder.addImplementationOptions(CaptureRequestOptions.from(camera2Config.getConfig()).build());
    }
}
