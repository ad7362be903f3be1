/*
 * Drives the adaptor the way a builder would, step by step. It loads the adaptor's info class by
 * name and prints the descriptor, the port descriptors and the image sizes. It then makes the
 * component in design mode and shows its customizer in a frame until OK commits the edits and
 * closes it, then prints the ports and defaults again. Finally it joins each adaptor input to a
 * new output port on a plain source component and each output to a console sink. Each
 * standard-input line "N value" becomes a message on the source's port N.
 */
import com.sun.jpro.vj.components.adaptor.VJAdaptor;
import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Does the builder's part for the adaptor: describes it, makes it in design mode, opens its
 * customizer, then connects its outputs to the console and sends each line "N value" of the
 * standard input to its input pair N.
 */
public class VJAdaptorExample {
    /** Prints what arrives: its port N is connected to the adaptor's output of pair N. */
    static class ConsoleSink extends VJComponent {
        /**
         * The port number is the index of the sink's own receiving port, which VJPort.sendMessage
         * looks up with indexOfPort.
         */
        public void receiveMessage(Object msg, int port) {
            System.out.println("out " + port + ": " + msg);
        }
    }

    public static void main(String[] args) throws Exception {
        // Must come before the component is made: the tests expect an adaptor initialised outside
        // design mode to have no ports, which would leave the wiring loop below with nothing to
        // connect.
        Beans.setDesignTime(true);
        // Reflective creation needs a public no-argument constructor, and the cast fails if the
        // class does not extend SimpleVJComponentInfo.
        SimpleVJComponentInfo info = (SimpleVJComponentInfo)Class.forName(
            "com.sun.jpro.vj.components.adaptor.VJAdaptorVJComponentInfo").newInstance();
        VJComponentDescriptor desc = info.getVJComponentDescriptor();
        System.out.println("display name: " + desc.getDisplayName());
        System.out.println("manufacturer: " + desc.getManufacturerName());
        System.out.println("contact: " + info.getContactInformation());
        System.out.println("component id: " + info.getComponentID());
        System.out.println("version: " + info.getVersionID());
        System.out.println("help: " + info.getHelpURL());
        String[] files = info.getDeployFilesList();
        for (int i = 0; i < files.length; i++) {
            System.out.println("deploy: " + files[i]);
        }
        printPorts("port descriptor", info.getVJPortDescriptors());
        System.out.println("images: " + size(info.getSmallImage()) + ", "
            + size(info.getMediumImage()) + ", " + size(info.getLargeImage()));

        // The bean class comes from the descriptor, and VJComponentInit is called on it before its
        // ports are read, as the tests do.
        VJComponent comp = (VJComponent)desc.getBeanClass().newInstance();
        comp.VJComponentInit("adaptor");
        printPorts("port", VJIntrospector.getVJPortDescriptors(comp));

        // setObject hands comp to the initPage of every page the customizer added.
        final VJSimpleCustomizer customizer =
            (VJSimpleCustomizer)desc.getCustomizerClass().newInstance();
        customizer.setObject(comp);
        final Frame frame = new Frame(desc.getDisplayName());
        Button ok = new Button("OK");
        // OK applies every page's edits, then dispose makes the frame undisplayable, which ends
        // the wait loop below.
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                customizer.commit();
                frame.dispose();
            }
        });
        frame.add("Center", customizer);
        frame.add("South", ok);
        frame.pack();
        frame.setVisible(true);
        // The main thread polls every 100 ms while the customizer's events run on the AWT event
        // thread.
        while (frame.isDisplayable()) {
            Thread.sleep(100);
        }
        // Printed again because committing the customizer can change how many ports there are and
        // what they are called.
        printPorts("port", VJIntrospector.getVJPortDescriptors(comp));
        String[] defValues = ((VJAdaptor)comp).getDefValues();
        // Ports come in input/output pairs, so four ports give defaults 0 and 1.
        for (int i = 0; i < comp.getNumberOfPorts() / 2; i++) {
            System.out.println("default " + i + ": " + defValues[i]);
        }

        // the source's port N is connected to input pair N, the sink's port N to output pair N
        VJComponent source = new VJComponent();
        VJComponent sink = new ConsoleSink();
        // Each adaptor port gets a partner of the opposite direction: with four ports, 0 (in)
        // pairs with source port 0, 1 (out) with sink port 0, 2 (in) with source port 1, 3 (out)
        // with sink port 1.
        for (int i = 0; i < comp.getNumberOfPorts(); i++) {
            VJPort port = comp.getPortAt(i);
            VJPort other = port.isInPort() ? new VJPort(source, new VJDynamicOutputTransfer())
                : new VJPort(sink, new VJDynamicInputTransfer());
            (port.isInPort() ? source : sink).addDynamicPort(other);
            // The partner is added to its component first because connect fires connection-change
            // events and sendMessage delivers by indexOfPort, both of which look the port up in
            // its component.
            other.connect(port);
        }
        System.out.println("type lines: N value");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // A limit of 2 keeps spaces inside the value: "1 hello world" gives port "1" and value
            // "hello world".
            String[] parts = line.trim().split("\\s+", 2);
            try {
                // A missing value, a non-numeric N, an N with no source port, and any exception
                // thrown while the message is delivered all end in the catch.
                source.getPortAt(Integer.parseInt(parts[0])).sendMessage(parts[1]);
            } catch (Exception e) {
                System.out.println("skipped, not \"N value\" with a pair N: " + line);
            }
        }
        System.exit(0);
    }

    /**
     * Descriptors that are not out-only are labelled "(in)".
     */
    static void printPorts(String what, VJPortDescriptor[] descrips) {
        for (int i = 0; i < descrips.length; i++) {
            System.out.println(what + " " + i + ": " + descrips[i].getDisplayName()
                + (descrips[i].isOutOnlyPort() ? " (out)" : " (in)"));
        }
    }

    /**
     * With a null observer, Image returns -1 for a size that is not yet known.
     */
    static String size(Image image) {
        return image.getWidth(null) + "x" + image.getHeight(null);
    }
}
