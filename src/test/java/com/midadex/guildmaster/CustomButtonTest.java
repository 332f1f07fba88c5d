/*
 * Exercises CustomButton through a real instance taken from the orb-shaping screen. An owo-ui draw
 * context records each draw call as a list whose first element names the kind of call, and the
 * tests compare those lists. Text colour and shadow depend on the active flag. The tooltip is
 * drawn only while hovered. The flat, texture and vanilla renderers choose a colour, a texture
 * offset or a texture id from the active and hovered flags. An XML renderer declaration parses
 * into a texture renderer, and malformed declarations are rejected.
 */
package com.midadex.guildmaster;

import static org.junit.jupiter.api.Assertions.*;

import com.midadex.guildmaster.client.gui.quests.CustomButton;

import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.core.OwoUIDrawContext;
import io.wispforest.owo.ui.parsing.UIModelParsingException;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7919;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class CustomButtonTest extends GameTest {
    /** The shaping screen's "Hunter" button (44 x 20: six 6-pixel characters and 8 of padding), at 10, 20. */
    private static CustomButton hunterButton() {
        // Using an unshaped orb opens the shaping screen. Its component tree is then searched for
        // the button by its message.
        rightClick(new class_1799(GuildmasterItems.ENCHANTORB));
        var button = (CustomButton) tree(((BaseOwoScreen<?>) client.field_1755).root())
                .filter(component -> component instanceof CustomButton custom && custom.method_25369().getString().equals("Hunter")).findFirst().orElseThrow();
        // Moving the button to 10, 20 fixes every coordinate that the expected draw calls below
        // depend on.
        button.method_48229(10, 20);
        return button;
    }

    private static List<List<Object>> draw(CustomButton button) {
        OwoUIDrawContext context = new OwoUIDrawContext();
        // The mouse is at 15, 25, which is inside the button's bounds of 10 to 54 by 20 to 40.
        button.method_48579(context, 15, 25, 0);
        return context.drawn;
    }

    @Test
    void theMessageIsCentredWhiteWhenActiveAndGreyWhenNot() {
        CustomButton button = hunterButton();
        // The text is centred: x = 10 + (44 - 36) / 2 = 14 and y = 20 + (20 - 8) / 2 = 26. It is
        // drawn white with a shadow.
        assertEquals(List.of(List.of("text", "Hunter", 14, 26, 0xFFFFFF, true)), draw(button));
        // drawWith sets this same field from its active argument. Clearing it takes the grey
        // branch, and textShadow(false) turns the last element false.
        button.field_22763 = false;
        button.textShadow(false);
        assertEquals(List.of(List.of("text", "Hunter", 14, 26, 0xA0A0A0, false)), draw(button));
    }

    @Test
    void theTooltipIsDrawnWhileHovered() {
        CustomButton button = hunterButton();
        button.method_47400(class_7919.method_47407(class_2561.method_43470("Tracks and arrows")));
        // The button is not hovered yet, so only the text call is recorded even though a tooltip
        // is set.
        assertEquals(1, draw(button).size());
        // drawWith sets this field from its hovered argument. Setting it adds a second call, the
        // tooltip lines drawn at the mouse position.
        button.field_22762 = true;
        assertEquals(List.of("tooltip", List.of("Tracks and arrows"), 15, 25), draw(button).get(1));
    }

    /**
     * Sets both state flags, then returns only the renderer's first draw call, which holds the
     * colour, offset or texture id under test.
     */
    private static List<Object> drawWith(ButtonComponent.Renderer renderer, ButtonComponent button, boolean active, boolean hovered) {
        button.field_22763 = active;
        button.field_22762 = hovered;
        OwoUIDrawContext context = new OwoUIDrawContext();
        renderer.draw(context, button, 0);
        return context.drawn.get(0);
    }

    @Test
    void renderersPickTheirColourOrTexturePartByState() {
        CustomButton button = hunterButton();
        ButtonComponent.Renderer flat = CustomButton.Renderer.flat(1, 2, 3);
        // The fill covers the button's bounds, from 10, 20 to 10 + 44, 20 + 20. The arguments to
        // flat are the colours for plain, hovered and inactive. An inactive button takes 3 even
        // when hovered, so the inactive state wins over hover.
        assertEquals(List.of("fill", 10, 20, 54, 40, 1), drawWith(flat, button, true, false));
        assertEquals(2, drawWith(flat, button, true, true).get(5));
        assertEquals(3, drawWith(flat, button, false, true).get(5));

        ButtonComponent.Renderer texture = CustomButton.Renderer.texture(class_2960.method_60655("guildmaster", "button"), 4, 6, 64, 96);
        assertEquals(List.of("texture", class_2960.method_60655("guildmaster", "button"), 10, 20, 4f, 6f, 44, 20, 64, 96), drawWith(texture, button, true, false));
        // v steps by the button height for each state: 6 when plain, 6 + 20 = 26 when hovered, and
        // 6 + 40 = 46 when inactive, even if it is hovered.
        assertEquals(26f, drawWith(texture, button, true, true).get(5));
        assertEquals(46f, drawWith(texture, button, false, true).get(5));

        // The vanilla renderer picks a whole texture per state instead of an offset. Element 1 is
        // that texture's id.
        assertEquals(CustomButton.HOVERED_TEXTURE, drawWith(CustomButton.Renderer.VANILLA, button, true, true).get(1));
        assertEquals(CustomButton.DISABLED_TEXTURE, drawWith(CustomButton.Renderer.VANILLA, button, false, true).get(1));
    }

    private static Element element(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    @Test
    void aRendererDeclarationParsesToATextureRenderer() throws Exception {
        // A single texture child with all five attributes gives u 0, v 8 and a 32 by 64 sheet,
        // drawn over the button's 44 by 20 bounds.
        var renderer = CustomButton.Renderer.parse(element("<renderer><texture texture=\"guildmaster:button\" u=\"0\" v=\"8\" texture-width=\"32\" texture-height=\"64\"/></renderer>"));
        assertEquals(List.of("texture", class_2960.method_60655("guildmaster", "button"), 10, 20, 0f, 8f, 44, 20, 32, 64), drawWith(renderer, hunterButton(), true, false));
        // Two children are rejected even when the first one is complete.
        assertThrows(UIModelParsingException.class, () -> CustomButton.Renderer.parse(element("<renderer><a texture=\"x\" u=\"0\" v=\"0\" texture-width=\"1\" texture-height=\"1\"/><b/></renderer>")));
        // Leaving out texture-width and texture-height is rejected too.
        assertThrows(UIModelParsingException.class, () -> CustomButton.Renderer.parse(element("<renderer><texture texture=\"guildmaster:button\" u=\"0\" v=\"8\"/></renderer>")));
    }
}
