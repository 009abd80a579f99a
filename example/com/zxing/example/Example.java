package com.zxing.example;

import java.io.File;

import javax.imageio.ImageIO;

import com.zxing.ResourceTable;
import com.zxing.view.ViewfinderView;

import ohos.agp.utils.Rect;
import ohos.app.Context;
import ohos.eventhandler.EventHandler;
import ohos.eventhandler.EventRunner;
import ohos.eventhandler.InnerEvent;
import ohos.global.resource.ResourceManager;

/**
 * Hosts a default ViewfinderView for about a second, then saves the screen. Args: PNG, width, height.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        String path = args.length > 0 ? args[0] : "viewfinder.png";
        int width = args.length > 2 ? Integer.parseInt(args[1]) : 1080;
        int height = args.length > 2 ? Integer.parseInt(args[2]) : 1920;

        Context context = new Context(new ResourceManager(ResourceTable.class, 3.0f));
        ViewfinderView view = new ViewfinderView(context);
        view.setComponentSize(width, height);
        view.invalidate();

        // The view's own handler keeps redrawing it on this runner until this one stops it.
        EventRunner runner = EventRunner.current();
        new EventHandler(runner) {
            @Override
            public void processEvent(InnerEvent event) {
                runner.stop();
            }
        }.sendEvent(0, 1000);
        runner.run();

        ImageIO.write(view.getScreen(), "png", new File(path));
        Rect rect = view.getFramingRect();
        System.out.println("framing rect " + rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom);
    }
}
