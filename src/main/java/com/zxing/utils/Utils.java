/*
 * getPixelmap reads a media resource's bytes into memory, decodes them through ImageSource into an
 * ARGB_8888 PixelMap, then closes the resource and releases the source. getColor looks up a color
 * element and falls back to 0. readResource and close serve getPixelmap and log IOExceptions
 * instead of rethrowing them.
 */
package com.zxing.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import ohos.app.Context;
import ohos.global.resource.NotExistException;
import ohos.global.resource.Resource;
import ohos.global.resource.ResourceManager;
import ohos.global.resource.WrongTypeException;
import ohos.media.image.ImageSource;
import ohos.media.image.PixelMap;
import ohos.media.image.common.PixelFormat;
import ohos.media.image.common.Rect;
import ohos.media.image.common.Size;

public class Utils {
    public static PixelMap getPixelmap(Context context, int resId) throws IOException, NotExistException {
        ResourceManager rm = context.getResourceManager();
        if (rm == null) {
            // With no resource manager the caller gets null, not an exception.
            return null;
        }
        Resource re = null;
        if (resId != 0) {
            re = rm.getResource(resId);
        }
        ImageSource.SourceOptions options = new ImageSource.SourceOptions();
        ImageSource source = null;
        try {
            byte[] data = readResource(re);
            source = ImageSource.create(data, options);
        } finally {
            // The resource is closed in finally, so it is released even if reading or ImageSource
            // creation throws.
            close(re);
        }
        if (source == null) {
            // A source that could not be created is reported as FileNotFoundException.
            throw new FileNotFoundException();
        }
        ImageSource.DecodingOptions decodingOpt = new ImageSource.DecodingOptions();
        decodingOpt.desiredSize = new Size(0, 0);
        decodingOpt.desiredRegion = new Rect(0, 0, 0, 0);
        decodingOpt.desiredPixelFormat = PixelFormat.ARGB_8888;
        // 创建位图
        try {
            return source.createPixelmap(decodingOpt);
        } finally {
            // The source is released whether or not createPixelmap succeeds; the decoded PixelMap
            // itself is returned to the caller.
            source.release();
        }
    }

    private static byte[] readResource(Resource res) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];
        int count;
        try {
            // Copies 1024-byte chunks until read returns -1. On an IOException the bytes read so
            // far are still returned, so a partial image may reach the decoder.
            while ((count = res.read(buffer, 0, 1024)) != -1) {
                outputStream.write(buffer, 0, count);
            }
        } catch (IOException e) {
            Log.error(e.getMessage());
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                Log.error(e.getMessage());
            }
        }

        return outputStream.toByteArray();
    }

    private static void close(Resource re) {
        try {
            if (re != null) {
                re.close();
            }
        } catch (IOException e) {
            Log.error(e.getMessage());
        }
    }

    public static int getColor(Context context, int resId) {
        // 0 is returned for a null context, a missing resource manager or a failed lookup, so
        // callers cannot tell these apart from a real color value of 0.
        int color = 0;
        if(context==null){
            return color;
        }
        ResourceManager rm = context.getResourceManager();
        if (rm == null) {
            return color;
        }
        try {
            ohos.global.resource.Element element = rm.getElement(resId);
            color = element.getColor();
        } catch (IOException | WrongTypeException | NotExistException e) {
            Log.error(e.getMessage());
        }
        return color;
    }

}
