/*
 * Lookup table from data and target classes to the transcoder that converts between them. register
 * appends entries in order, and get returns the first entry that handles a request, so earlier
 * registrations win. When the data class already fits the target type, both lookups skip the list:
 * get returns the identity transcoder and getTranscodeClasses returns just the target. All methods
 * synchronize on the registry instance, so registering and querying can happen from different
 * threads.
 */
package image.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    /**
     * Raw list of Entry2 kept in registration order, which decides which transcoder wins.
     */
    public final List transcoders = new ArrayList();

    public synchronized ResourceTranscoder get(Class dataClass, Class transcodeClass) {

        // For example data BitmapDrawable with target Drawable needs no conversion, so the
        // identity transcoder is returned.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            return IdentityTranscoder.get();
        }

        for (Entry2 entry : (List<Entry2>) transcoders) {
            if (entry.handles(dataClass, transcodeClass)) {
                return entry.transcoder;
            }
        }

        // An unmatched pair fails at once rather than returning null.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
    }

    public synchronized List getTranscodeClasses(Class dataClass, Class transcodeClass) {
        final List transcodeClasses = new ArrayList();

        // Mirrors the shortcut in get, so both methods agree on the identity case.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (Entry2 entry : (List<Entry2>) transcoders) {
            // Several entries can produce the same output class; contains keeps each class once,
            // in first-registration order.
            if (entry.handles(dataClass, transcodeClass) && !transcodeClasses.contains(
                    entry.transcodeClass)) {
                transcodeClasses.add(entry.transcodeClass);
            }
        }

        return transcodeClasses;
    }

    public synchronized void register(Class dataClass, Class transcodeClass,
                                      ResourceTranscoder transcoder) {
        // Duplicates are not rejected; a later entry for the same pair is only reached if no
        // earlier one handles the request.
        transcoders.add(new Entry2(dataClass, transcodeClass, transcoder));
    }

    public static final class Entry2 {

        public final Class dataClass;

        public final Class transcodeClass;
        public final ResourceTranscoder transcoder;

        public Entry2(Class dataClass, Class transcodeClass, ResourceTranscoder transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        public boolean handles(Class dataClass, Class transcodeClass) {
            // An entry matches when its data class is the requested class or a supertype of it,
            // and its output class is the requested target or a subtype of it. For example, an
            // entry Drawable to byte[] handles a request from BitmapDrawable to byte[], while an
            // entry BitmapDrawable to byte[] does not handle a request from Drawable.
            return this.dataClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(
                    this.transcodeClass);
        }
    }
}
