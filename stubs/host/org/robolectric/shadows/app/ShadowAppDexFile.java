package org.robolectric.shadows.app;

import com.dorsarel.wuhangtongadmin.BwgcApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDexFile;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * Host stand-in (Robolectric shadow) for dalvik.system.DexFile: on the JVM there is no APK dex to
 * read, so entries() lists the classes under the class-path root that holds the app's classes.
 * ARouter lists the dex this way to find its route tables.
 */
@Implements(DexFile.class)
public class ShadowAppDexFile extends ShadowDexFile {

    private static List<String> classNames;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        return Shadow.newInstanceOf(DexFile.class);
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    /**
     * Scanned once and shared by every DexFile, so each one lists the same names whatever file it
     * was given. A real DexFile lists only its own file's classes.
     */
    private static synchronized List<String> classNames() {
        if (classNames == null) {
            List<String> names = new ArrayList<>();
            String appClass = BwgcApplication.class.getName().replace('.', '/') + ".class";
            try {
                File file = new File(BwgcApplication.class.getClassLoader().getResource(appClass).toURI());
                String path = file.getPath();
                collect(new File(path.substring(0, path.length() - appClass.length())), "", names);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            classNames = names;
        }
        return classNames;
    }

    private static void collect(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, prefix + file.getName() + ".", names);
            } else if (file.getName().endsWith(".class")) {
                names.add(prefix + file.getName().substring(0, file.getName().length() - ".class".length()));
            }
        }
    }
}
