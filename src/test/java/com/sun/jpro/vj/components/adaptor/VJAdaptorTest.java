/*
 * Tests the adaptor as a builder uses it: the info class's descriptions, ports at design versus
 * run time, forwarding from a source through the adaptor to a recording sink, rebuilding from
 * saved properties and from serialization, and the customizer driven by dispatched AWT events.
 * JUnit makes a new instance per test, so each test gets fresh source and sink fields. wire joins
 * them to the adaptor, send pushes a string into input pair N, and assertions read the sink's
 * record. Design mode is a global Beans flag that the tests set as they need it.
 */
package com.sun.jpro.vj.components.adaptor;

import static org.junit.Assert.*;

import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.awt.*;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.beans.Beans;
import java.io.*;
import java.util.Vector;
import org.junit.Test;

/**
 * The adaptor as the builder joins it: described, made, wired to a source and a sink, saved.
 */
public class VJAdaptorTest {
    /** Records what arrives on its ports, as "port=message". */
    static class Sink extends VJComponent {
        /**
         * Vector.toString gives the "[0=a, 1=b]" form that the assertions compare against.
         */
        Vector got = new Vector();
        public void receiveMessage(Object msg, int port) {
            got.addElement(port + "=" + msg);
        }
    }

    Sink sink = new Sink();
    VJComponent source = new VJComponent();

    /**
     * Turns design mode back on, so tests that switched it off do not leave later adaptors without
     * ports.
     */
    static VJAdaptor designed() {
        Beans.setDesignTime(true);
        VJAdaptor a = new VJAdaptor();
        a.VJComponentInit("adaptor");
        return a;
    }

    /** Connects a source port to each input and a sink port to each output of the adaptor. */
    void wire(VJAdaptor a) {
        // Source port k ends up joined to the k-th input pair and sink port k to the k-th output.
        for (int i = 0; i < a.getNumberOfPorts(); i++) {
            VJComponent other = a.getPortAt(i).isInPort() ? source : sink;
            // The cast gives the conditional a common type, since the two transfer classes are
            // unrelated.
            VJPort p = new VJPort(other, a.getPortAt(i).isInPort()
                ? (Object)new VJDynamicOutputTransfer() : new VJDynamicInputTransfer());
            other.addDynamicPort(p);
            p.connect(a.getPortAt(i));
        }
    }

    /**
     * The pair number is the index of the source port, because wire adds one source port per
     * adaptor input, in order.
     */
    void send(int pair, String value) {
        source.getPortAt(pair).sendMessage(value);
    }

    @Test
    public void describesComponent() throws Exception {
        SimpleVJComponentInfo info = (SimpleVJComponentInfo)Class.forName(
            "com.sun.jpro.vj.components.adaptor.VJAdaptorVJComponentInfo").newInstance();
        VJComponentDescriptor d = info.getVJComponentDescriptor();
        assertEquals(VJAdaptor.class, d.getBeanClass());
        assertEquals(VJAdaptorCustomizer.class, d.getCustomizerClass());
        assertEquals("Interface Adaptor", d.getDisplayName());
        assertEquals("VJAdaptor developers", d.getManufacturerName());
        VJPortDescriptor[] ports = info.getVJPortDescriptors();
        assertEquals(4, ports.length);
        assertEquals("Input", ports[2].getDisplayName());
        assertTrue(ports[3].isOutOnlyPort());
        assertEquals(16, info.getSmallImage().getWidth(null));
        assertEquals(24, info.getMediumImage().getHeight(null));
        assertEquals(32, info.getLargeImage().getWidth(null));
        assertEquals(4, info.getComponentID());
        assertNotNull(info.getContactInformation());
        // readAllBytes needs Java 9 or later.
        InputStream help = info.getHelpURL().openStream();
        assertTrue(new String(help.readAllBytes()).contains("Click on Add button"));
        help.close();
        assertEquals(2, info.getDeployFilesList().length);
        assertEquals("1.0", info.getVersionID());
    }

    @Test
    public void designTimeMakesTwoPairsAndRunTimeNone() {
        VJAdaptor a = designed();
        assertEquals(4, a.getNumberOfPorts());
        assertTrue(a.getPortAt(0).isInPort());
        assertFalse(a.getPortAt(1).isInPort());
        // Ports on the made component carry their own descriptors, here named "Object", unlike the
        // info's "Input" for the same position.
        assertEquals("Object", a.getPortAt(2).getDescriptor().getDisplayName());
        assertArrayEquals(new String[] {"0", "0"}, a.getDefValues());
        Beans.setDesignTime(false);
        VJAdaptor r = new VJAdaptor();
        r.VJComponentInit("adaptor");
        assertEquals(0, r.getNumberOfPorts());
    }

    @Test
    public void forwardsValuesAndDefaultsOnceEveryObjectHasOne() {
        VJAdaptor a = designed();
        wire(a);
        // Pair 0 already has its default "0", so this first value gives 0=0 and 1=b. The next send
        // gives 0=a and 1=b: each input sends every output, in pair order.
        send(1, "b");
        send(0, "a");
        assertEquals("[0=0, 1=b, 0=a, 1=b]", sink.got.toString());
    }

    @Test
    public void sendsNothingWhileAnObjectHasNeitherValueNorDefault() {
        VJAdaptor a = designed();
        // An empty default counts as none, so nothing is sent until pair 1 receives a value.
        a.setDefValues(1, "");
        assertEquals("", a.getDefValues(1));
        wire(a);
        send(0, "a");
        assertEquals(0, sink.got.size());
        send(1, "b");
        assertEquals("[0=a, 1=b]", sink.got.toString());
    }

    @Test
    public void disconnectedInputFallsBackToItsDefault() {
        VJAdaptor a = designed();
        wire(a);
        send(1, "b");
        // Source port 1 feeds adaptor port 2, the second pair's input. After disconnecting, the
        // test expects the default "0" instead of the last "b". The record is cleared first so
        // that only later deliveries count.
        source.getPortAt(1).disconnect(a.getPortAt(2));
        sink.got.removeAllElements();
        send(0, "a");
        assertEquals("[0=a, 1=0]", sink.got.toString());
    }

    @Test
    public void rebuildsAtRunTimeFromSavedProperties() {
        VJAdaptor saved = designed();
        saved.setDefValues(new String[] {"x", "y"});
        // The new adaptor is made outside design mode, so it has no ports until the saved dynamic
        // ports are applied. The saved defaults then give 0=a and 1=y.
        Beans.setDesignTime(false);
        VJAdaptor a = new VJAdaptor();
        a.VJComponentInit("adaptor");
        a.setAdditionalDynamicPorts(saved.getAdditionalDynamicPorts());
        a.setDefValues(saved.getDefValues());
        wire(a);
        send(0, "a");
        assertEquals("[0=a, 1=y]", sink.got.toString());
    }

    @Test
    public void loadedAdaptorForwardsAgain() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // Source and sink are not written; wire joins the read-back adaptor afresh, and
        // VJComponent.readResolve calls loadTransient during reading.
        out.writeObject(designed());
        out.close();
        VJAdaptor a = (VJAdaptor)new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();
        wire(a);
        send(0, "a");
        assertEquals("[0=a, 1=0]", sink.got.toString());
    }

    /** The components of that class under c, in the order they were added. */
    static Vector find(Container c, Class cls, Vector found) {
        Component[] all = c.getComponents();
        for (int i = 0; i < all.length; i++) {
            if (cls.isInstance(all[i])) {
                found.addElement(all[i]);
            }
            if (all[i] instanceof Container) {
                find((Container)all[i], cls, found);
            }
        }
        return found;
    }

    @Test
    public void customizerEditsPairsAndCommitsThem() {
        VJAdaptor a = designed();
        VJAdaptorCustomizer c = new VJAdaptorCustomizer();
        c.setObject(a);
        // The list sits inside the table's panel, which is why the search recurses.
        java.awt.List rows = (java.awt.List)find(c, java.awt.List.class, new Vector()).elementAt(0);
        Vector fields = find(c, TextField.class, new Vector());
        TextField name = (TextField)fields.elementAt(0), value = (TextField)fields.elementAt(1);
        Vector buttons = find(c, Button.class, new Vector());
        Button add = (Button)buttons.elementAt(0), remove = (Button)buttons.elementAt(1);
        assertEquals(2, rows.getItemCount());
        // Table pads each cell to its column width, so the pattern allows trailing spaces.
        assertTrue(rows.getItem(1).matches("Object +0 *"));

        name.setText("");
        // Dispatching events directly runs the listeners on the test thread without showing a
        // window.
        name.dispatchEvent(new TextEvent(name, TextEvent.TEXT_VALUE_CHANGED));
        assertFalse(add.isEnabled());
        name.setText("speed");
        name.dispatchEvent(new TextEvent(name, TextEvent.TEXT_VALUE_CHANGED));
        value.setText("5");
        add.dispatchEvent(new ActionEvent(add, ActionEvent.ACTION_PERFORMED, ""));
        name.setText("size");
        name.dispatchEvent(new TextEvent(name, TextEvent.TEXT_VALUE_CHANGED));
        // An action on the name field, as from Enter, adds a row just as the Add button does,
        // giving four rows.
        name.dispatchEvent(new ActionEvent(name, ActionEvent.ACTION_PERFORMED, ""));
        assertEquals(4, rows.getItemCount());
        assertTrue(rows.getItem(2).matches("speed +5 *"));

        // List.select raises no ItemEvent, so the event is dispatched by hand; Table turns it into
        // a LIST_SELECT event aimed at the table.
        rows.select(0);
        rows.dispatchEvent(new ItemEvent(rows, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(0),
            ItemEvent.SELECTED));
        assertEquals("Object", name.getText());
        assertEquals("0", value.getText());
        assertTrue(remove.isEnabled());
        remove.dispatchEvent(new ActionEvent(remove, ActionEvent.ACTION_PERFORMED, ""));
        // After row 0 is removed, the rows are Object, speed and size, so index 2 removes size,
        // leaving Object 0 and speed 5.
        rows.select(2);
        remove.dispatchEvent(new ActionEvent(remove, ActionEvent.ACTION_PERFORMED, ""));
        assertEquals(2, rows.getItemCount());

        // The two remaining rows become two pairs: port 2, the second input, is named "speed" with
        // default "5".
        c.commit();
        assertEquals(4, a.getNumberOfPorts());
        assertEquals("speed", a.getPortAt(2).getDescriptor().getDisplayName());
        assertEquals("0", a.getDefValues(0));
        assertEquals("5", a.getDefValues(1));
        wire(a);
        // Pair 1 has no value of its own, so its default 5 is sent.
        send(0, "a");
        assertEquals("[0=a, 1=5]", sink.got.toString());
    }
}
