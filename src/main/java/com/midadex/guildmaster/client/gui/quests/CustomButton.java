/*
 * Owo button whose overridden draw method places the label itself, with or without shadow, and
 * draws its tooltip when field_22762 is set. The nested Renderer gives background strategies: a
 * nine-patch one, flat colours, a vertically stacked texture strip, and a parser that builds the
 * strip variant from a UI model element.
 */
package com.midadex.guildmaster.client.gui.quests;

import com.mojang.blaze3d.systems.RenderSystem;

import io.wispforest.owo.mixin.ui.access.ClickableWidgetAccessor;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.core.OwoUIDrawContext;
import io.wispforest.owo.ui.parsing.UIModelParsingException;
import io.wispforest.owo.ui.parsing.UIParsing;
import io.wispforest.owo.ui.util.NinePatchTexture;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_8001;
import net.minecraft.class_9110;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CustomButton extends ButtonComponent {

    @FunctionalInterface
    public interface Renderer {

        /**
         * Picks DISABLED_TEXTURE when field_22763 is false, otherwise HOVERED_TEXTURE when
         * method_49606 is true, otherwise ACTIVE_TEXTURE, and stretches it over the button's
         * bounds.
         */
        ButtonComponent.Renderer VANILLA = (matrices, button, delta) -> {
            RenderSystem.enableDepthTest();
            var texture = button.field_22763 ? (button.method_49606() ? HOVERED_TEXTURE : ACTIVE_TEXTURE) : DISABLED_TEXTURE;
            NinePatchTexture.draw(texture, matrices, button.method_46426(), button.method_46427(), button.method_25368(), button.method_25364());
        };

        /**
         * Same three-way choice as VANILLA, but fills the rectangle from the button's corner to
         * corner plus method_25368 and method_25364 with one of the given colours.
         */
        static ButtonComponent.Renderer flat(int color, int hoveredColor, int disabledColor) {
            return (context, button, delta) -> {
                RenderSystem.enableDepthTest();

                if (button.field_22763) {
                    if (button.method_49606()) {
                        context.method_25294(button.method_46426(), button.method_46427(), button.method_46426() + button.method_25368(), button.method_46427() + button.method_25364(), hoveredColor);
                    } else {
                        context.method_25294(button.method_46426(), button.method_46427(), button.method_46426() + button.method_25368(), button.method_46427() + button.method_25364(), color);
                    }
                } else {
                    context.method_25294(button.method_46426(), button.method_46427(), button.method_46426() + button.method_25368(), button.method_46427() + button.method_25364(), disabledColor);
                }
            };
        }

        /**
         * The three states sit stacked in the texture, each as tall as the button: with v 0 and
         * height 20, a disabled button draws from v 40, a hovered one from 20, others from 0. The
         * disabled check comes before the hover check.
         */
        static ButtonComponent.Renderer texture(class_2960 texture, int u, int v, int textureWidth, int textureHeight) {
            return (context, button, delta) -> {
                int renderV = v;
                if (!button.field_22763) {
                    renderV += button.method_25364() * 2;
                } else if (button.method_49606()) {
                    renderV += button.method_25364();
                }

                RenderSystem.enableDepthTest();
                context.method_25290(texture, button.method_46426(), button.method_46427(), u, renderV, button.method_25368(), button.method_25364(), textureWidth, textureHeight);
            };
        }

        /**
         * The interface's only abstract method; the factories here return ButtonComponent.Renderer
         * instead.
         */
        void draw(OwoUIDrawContext context, ButtonComponent button, float delta);

        // Builds a texture renderer from the single child element of a 'renderer' declaration
        static ButtonComponent.Renderer parse(Element element) {
            List<Element> children = UIParsing.allChildrenOfType(element, Node.ELEMENT_NODE);
            // More than one element child is a parsing error.
            if (children.size() > 1) {
                throw new UIModelParsingException("'renderer' declaration may only contain a single child");
            }
            Element rendererElement = children.get(0);
            // All five attributes must be present before any is parsed; u, v and both texture
            // sizes must be unsigned integers.
            UIParsing.expectAttributes(rendererElement, "texture", "u", "v", "texture-width", "texture-height");
            return texture(UIParsing.parseIdentifier(rendererElement.getAttributeNode("texture")),
                    UIParsing.parseUnsignedInt(rendererElement.getAttributeNode("u")),
                    UIParsing.parseUnsignedInt(rendererElement.getAttributeNode("v")),
                    UIParsing.parseUnsignedInt(rendererElement.getAttributeNode("texture-width")),
                    UIParsing.parseUnsignedInt(rendererElement.getAttributeNode("texture-height")));
        }

    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float partialTicks) {

        class_327 textRenderer = class_310.method_1551().field_1772;
        // The label colour is one of two fixed values, chosen by field_22763.
        int color = this.field_22763 ? 16777215 : 10526880;
        if (this.textShadow) {
            // The shadow path passes the centre x to method_27534, while the plain path works out
            // the left edge itself: x 10, width 100 and text width 40 give 10 + 50 - 20 = 40. Both
            // place y at (height - 8) / 2 below the top, 6 for a height of 20.
            context.method_27534(textRenderer, this.method_25369(), this.method_46426() + this.field_22758 / 2, this.method_46427() + (this.field_22759 - 8) / 2, color);
        } else {
            context.method_51439(textRenderer, this.method_25369(), (int)(this.method_46426() + this.field_22758 / 2f - (float)textRenderer.method_27525(this.method_25369()) / 2), (int)(this.method_46427() + (this.field_22759 - 8) / 2f), color, false);
        }
        // The tooltip is reached through owo's accessor mixin and drawn at the mouse only when
        // field_22762 is set and method_56137 is non-null.
        class_9110 tooltip = ((ClickableWidgetAccessor)this).owo$getTooltip();
        if (this.field_22762 && tooltip.method_56137() != null ) {
            context.method_51436(textRenderer,tooltip.method_56137().method_47405(class_310.method_1551()), class_8001.field_41687, mouseX, mouseY);
        }
    }

    /**
     * Owo's nine-patch ids used by VANILLA for the three button states.
     */
    public static final class_2960 ACTIVE_TEXTURE = class_2960.method_60655("owo", "button/active");
    public static final class_2960 HOVERED_TEXTURE = class_2960.method_60655("owo", "button/hovered");
    public static final class_2960 DISABLED_TEXTURE = class_2960.method_60655("owo", "button/disabled");

    /**
     * Protected, so only subclasses or this package can create one.
     */
    protected CustomButton(class_2561 text, Consumer<ButtonComponent> onPress) {
        super(text, onPress);
    }

}
