/*
 * Small file helpers: write a byte array, copy a file or create a matching directory, read all
 * lines as UTF-8, and read a whole file as UTF-8 text. Each method opens its own streams and
 * closes them on both the normal and the failing path through Kotlin's closeFinally. The original
 * failure is passed along so a close error does not hide it. readLines walks a LineSequence over a
 * buffered reader and hands each line to a MultiLambda built around the result list. readText
 * throws its IOException without declaring it.
 */
package io;

import app.listener.MultiLambda;

import kotlin.io.CloseableKt;
import app.dispatch2.ResultKt;

import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class FilesKt extends ResultKt {
    /**
     * Replaces any existing content and creates a missing file. A missing parent directory makes
     * the stream constructor throw.
     */
    public static void writeBytes(File file, byte[] array) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(array);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, th);
            }
        }
        CloseableKt.closeFinally(fileOutputStream, (Throwable) null);
    }
    
    public static void copyFile(File source, File target) throws IOException {
        
        // A missing source fails before the target is touched.
        if (!source.exists()) {
            throw new MissingSourceException(source, null, "The source file doesn't exist.");
        }
        
        // An existing target is deleted first. Deleting a non-empty directory fails and throws
        // here, so contents are never merged.
        if (target.exists()) {
            if (!target.delete()) {
                throw new MissingSourceException(source, target, 
                        "Tried to overwrite the destination, but failed to delete it.");
            }
        }
        
        // A directory source yields only an empty target directory; its contents are not copied.
        if (source.isDirectory()) {
            if (!target.mkdirs()) {
                throw new FileException(source, target, "Failed to create target directory.");
            }
        } else {
            File parentFile = target.getParentFile();
            if (parentFile != null) {
                // The result is ignored; if the parents can't be created, opening the output
                // stream throws instead.
                parentFile.mkdirs();
            }
            
            InputStream inputStream = new FileInputStream(source);
            
            try {
                OutputStream outputStream = new FileOutputStream(target);
                
                try {
                    // Copies in 8 KB chunks until read returns -1. For a 20,000-byte file the
                    // reads typically return 8192, 8192 and 3616, then -1.
                    byte[] buffer = new byte[8192];
                    
                    for (int length = inputStream.read(buffer); length >= 0; length = inputStream.read(buffer)) {
                        outputStream.write(buffer, 0, length);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(outputStream, th);
                    }
                }
                CloseableKt.closeFinally(outputStream, (Throwable) null);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(inputStream, th2);
                }
            }
            CloseableKt.closeFinally(inputStream, (Throwable) null);
        }
    }
    
    public static ArrayList readLines(File file) throws FileNotFoundException {
        // Always UTF-8; there is no charset parameter.
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        
        ArrayList arrayList = new ArrayList<>();
        final MultiLambda lambda = new MultiLambda(arrayList, 1);
        
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
        try {
            // Kind 0 makes the sequence yield lines from the reader, so lines are read one at a
            // time as the loop advances.
            LineSequence lineSequence = new LineSequence(bufferedReader, 0);
            for (final Object next : SequencesKt.asIterable(lineSequence)) {
                lambda.invoke(next);
            }
        } catch (final Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        CloseableKt.closeFinally(bufferedReader, (Throwable) null);
        // An empty file gives an empty list. readLine strips the line terminators.
        return arrayList;
    }
    
    /**
     * Reads the whole file into memory as one string with its line breaks kept. Unlike readLines,
     * it declares no checked exception: any IOException, including a missing file, escapes
     * unwrapped.
     */
    public static String readText(File file) {
        try {
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(charset, "charset");
            
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            String stringWriter2;
            try {
                StringWriter stringWriter = new StringWriter();
                char[] array = new char[8192];
                
                int length = inputStreamReader.read(array);
                while (length >= 0) {
                    stringWriter.write(array, 0, length);
                    length = inputStreamReader.read(array);
                }
                
                stringWriter2 = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(stringWriter2, "buffer.toString()");
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(inputStreamReader, th);
                }
            }
            CloseableKt.closeFinally(inputStreamReader, (Throwable) null);
            
            return stringWriter2;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown unchanged. The
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
