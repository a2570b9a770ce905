/*
 * Scene-graph node holding a position, size, anchor, angle and alpha, a list of child nodes
 * ordered by zOrder, and a list of actions. p_update steps every live action and then recurses
 * into the children. p_draw applies the node's transform to the graphics matrix stack before
 * drawing the children, so each child is placed relative to its parent's top-left corner. Changing
 * a visible node sets bb_director.g_invalidated. The ancestor list, matrix and point are scratch
 * fields shared by p_toLocal, p_toScene and p_containsPoint. m_Node2d_new must run before anything
 * touches children or actions, because those lists start null.
 */
package com.calrirex.clues;

class c_Node2d {
    /**
     * While this is true, p_addAction queues into m__newActions and removals only mark actions
     * dead, so the list that p_update is looping over never changes under it.
     */
    boolean m__isUpdating = false;
    c_ArrayList3 m__actions = null;
    c_ArrayList3 m__newActions = null;
    c_ArrayList4 m_children = null;
    boolean m__visible = true;
    float m__alpha = 1.0F;
    float m__x = 0.0F;
    float m__y = 0.0F;
    float m__angle = 0.0F;
    float m__width = 0.0F;
    float m__anchorX = 0.5F;
    float m__height = 0.0F;
    float m__anchorY = 0.5F;
    c_Scene m__scene = null;
    c_Node2d m__parent = null;
    boolean m__skipSorting = false;
    int m__zOrder = 0;
    /**
     * Scratch list that p_getAncestors fills; its callers clear it after each use.
     */
    c_ArrayList4 m__ancestors = new c_ArrayList4().m_ArrayList_new();
    /**
     * Scratch matrix rebuilt from identity by every p_toLocal and p_toScene call.
     */
    c_Matrix m__matrix = new c_Matrix().m_Matrix_new();
    /**
     * Shared result of p_toLocal and p_toScene; every call overwrites it, so callers must copy x
     * and y before the next call.
     */
    c_Point m__point = new c_Point().m_Point_new();
    /**
     * Velocity that subclasses such as c_Particle integrate, in units per unit of t.
     */
    c_Point m_speed = new c_Point().m_Point_new();

    public void p_update(int t) {
        this.m__isUpdating = true;
        for (int i = 0; i < this.m__actions.p_Size(); i++) {
            c_Action a = this.m__actions.p_Get2(i);
            if (!a.m_isDead) {
                // doStep runs before isDone is checked, so an action that finishes still gets its
                // step in this update.
                a.p_doStep(this, t);
                if (a.p_isDone(this, t)) {
                    a.m_isDead = true;
                }
            }
        }
        this.m__isUpdating = false;
        // Sweeps actions that finished or were removed during the loop; i steps back after each
        // removal because the next action has shifted into slot i.
        for (int i = 0; i < this.m__actions.p_Size(); i++) {
            c_Action a = this.m__actions.p_Get2(i);
            if (a.m_isDead) {
                this.m__actions.p_Remove(a);
                i -= 1;
            }
        }
        // Actions added while updating are queued and activated here, unless still running
        for (int i = 0; i < this.m__newActions.p_Size(); i++) {
            c_Action a = this.m__newActions.p_Get2(i);
            a.m_isDead = false;
            if (!this.m__actions.p_Contains4(a)) {
                this.m__actions.p_Add(a);
            }
        }
        this.m__newActions.p_Clear();
        // Children update only after this node's action list has settled and its m__isUpdating
        // flag is false again.
        for (int i = 0; i < this.m_children.p_Size(); i++) {
            this.m_children.p_Get2(i).p_update(t);
        }
    }

    public final float p_alpha() {
        return this.m__alpha;
    }

    public final float p_x() {
        return this.m__x;
    }

    public final void p_x2(float x) {
        this.m__x = x;
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    public final float p_y() {
        return this.m__y;
    }

    public final void p_y2(float y) {
        this.m__y = y;
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    public final float p_angle() {
        return this.m__angle;
    }

    public final float p_width() {
        return this.m__width;
    }

    public final float p_anchorX() {
        return this.m__anchorX;
    }

    public final float p_height() {
        return this.m__height;
    }

    public final float p_anchorY() {
        return this.m__anchorY;
    }

    /**
     * Only the children are drawn here. The alpha is set absolutely rather than multiplied by the
     * parent's, and both alpha and matrix are restored afterwards.
     */
    public void p_draw() {
        if (this.m__visible) {
            bb_graphics.g_PushMatrix();
            float oldAlpha = bb_graphics.g_GetAlpha();
            bb_graphics.g_SetAlpha(p_alpha());
            bb_graphics.g_Translate(p_x(), p_y());
            bb_graphics.g_Rotate(p_angle());
            // Shifts the frame so the anchor lands on (x, y): with width 100 and anchorX 0.5 the
            // content moves 50 left, so local x 0 is the node's left edge.
            bb_graphics.g_Translate(-p_width() * p_anchorX(), -p_height() * p_anchorY());
            for (int i = 0; i < this.m_children.p_Size(); i++) {
                this.m_children.p_Get2(i).p_draw();
            }
            bb_graphics.g_SetAlpha(oldAlpha);
            bb_graphics.g_PopMatrix();
        }
    }

    /**
     * Creates the children and action lists and makes the children sort by zOrder through
     * c_NodeComparator.
     */
    public final c_Node2d m_Node2d_new() {
        this.m_children = new c_ArrayList4().m_ArrayList_new();
        this.m_children.p_Comparator2(new c_NodeComparator().m_NodeComparator_new());
        this.m__actions = new c_ArrayList3().m_ArrayList_new();
        this.m__newActions = new c_ArrayList3().m_ArrayList_new();
        return this;
    }

    public void p_setPosition(float x, float y) {
        this.m__x = x;
        this.m__y = y;
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    public void p_setSize(float width, float height, boolean scaleChildren, boolean moveChildren) {
        // An old size of zero gives ratio 1, which leaves the children alone. Growing from width
        // 50 to 100 gives ratioX 2, so a child at x 10 moves to 20 and, when scaled, its width 8
        // becomes 16.
        float ratioX = this.m__width > 0.0f ? width / this.m__width : 1.0f;
        float ratioY = this.m__height > 0.0f ? height / this.m__height : 1.0f;
        this.m__width = width;
        this.m__height = height;
        if (ratioX != 1.0f || ratioY != 1.0f) {
            for (int i = 0; i < this.m_children.p_Size(); i++) {
                c_Node2d child = this.m_children.p_Get2(i);
                if (moveChildren) {
                    child.p_setPosition(child.p_x() * ratioX, child.p_y() * ratioY);
                }
                if (scaleChildren) {
                    child.p_setSize(child.p_width() * ratioX, child.p_height() * ratioY, true, moveChildren);
                }
            }
        }
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    public final void p_setAnchorPoint(float x, float y) {
        this.m__anchorX = x;
        this.m__anchorY = y;
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    /**
     * Pushes the scene down the whole subtree recursively.
     */
    public void p_setScene(c_Scene sc) {
        this.m__scene = sc;
        c_IEnumerator i = this.m_children.p_ObjectEnumerator();
        while (i.p_HasNext()) {
            i.p_NextObject().p_setScene(sc);
        }
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    public void p_parent(c_Node2d node) {
        this.m__parent = node;
    }

    public c_Node2d p_parent2() {
        return this.m__parent;
    }

    // Moves the child at idx to its place by z-order if its neighbours are out of order
    public final void p_sortChildren(c_Node2d node, int idx) {
        int insertIdx;
        boolean wellPlaced;

        // The node is already in place when it is no lower than its left neighbour and no higher
        // than its right neighbour.
        if (idx > 0) {
            wellPlaced = this.m_children.p_Comparator().p_Compare3(this.m_children.p_Get2(idx - 1), node) <= 0;
        } else {
            wellPlaced = true;
        }
        if (wellPlaced && idx < this.m_children.p_Size() - 1) {
            wellPlaced = this.m_children.p_Comparator().p_Compare3(this.m_children.p_Get2(idx + 1), node) >= 0;
        }
        if (wellPlaced) {
            return;
        }
        // Removes the node, then inserts it before the first child with a greater zOrder, so it
        // lands after all equal ones. Example: with z-orders [0, 2, 5], a node of 3 appended at
        // index 3 fails the check against 5 and is inserted at index 2, giving [0, 2, 3, 5].
        this.m_children.p_RemoveAt(idx);
        int i = 0;
        int n = this.m_children.p_Size();
        while (true) {
            if (i >= n) {
                insertIdx = n;
                break;
            } else if (this.m_children.p_Comparator().p_Compare3(this.m_children.p_Get2(i), node) > 0) {
                insertIdx = i;
                break;
            } else {
                i++;
            }
        }
        this.m_children.p_Insert2(insertIdx, node);
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    /**
     * Does nothing when the node is not a child of this one.
     */
    public final void p_sortChildren2(c_Node2d node) {
        int idx = this.m_children.p_IndexOf(node);
        if (idx >= 0) {
            p_sortChildren(node, idx);
        }
    }

    /**
     * Ignores null. Sets the child's scene for its whole subtree and its parent, appends it, then
     * moves it into zOrder place unless this node's m__skipSorting is set.
     */
    public final void p_addChild(c_Node2d node) {
        if (node == null) {
            return;
        }
        node.p_setScene(this.m__scene);
        node.p_parent(this);
        this.m_children.p_Add2(node);
        if (!this.m__skipSorting) {
            p_sortChildren(node, this.m_children.p_Size() - 1);
        }
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    /**
     * Re-sorts within the parent only when the value changes, a parent exists and this node's own
     * m__skipSorting is false.
     */
    public final void p_setZOrder(int zOrder) {
        if (this.m__zOrder == zOrder) {
            return;
        }
        this.m__zOrder = zOrder;
        if (p_parent2() != null && !this.m__skipSorting) {
            p_parent2().p_sortChildren2(this);
        }
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    public final void p_addChild2(c_Node2d node, int zOrder) {
        if (node == null) {
            return;
        }
        // Runs before p_addChild sets the parent, so no re-sort happens here. p_addChild then
        // places the node by its new zOrder.
        node.p_setZOrder(zOrder);
        p_addChild(node);
    }

    public final c_Scene p_scene() {
        return this.m__scene;
    }

    public final boolean p_visible() {
        return this.m__visible;
    }

    /**
     * Unlike the other setters, this invalidates on any change, hiding included.
     */
    public final void p_visible2(boolean b) {
        if (this.m__visible != b) {
            bb_director.g_invalidated = true;
        }
        this.m__visible = b;
    }

    /**
     * Sizes are multiplied, not set: a 40 by 20 node with scales 2 and 3 becomes 80 by 60.
     */
    public final void p_resizeBy(float scaleX, float scaleY, boolean scaleChildren, boolean moveChildren) {
        p_setSize(this.m__width * scaleX, this.m__height * scaleY, scaleChildren, moveChildren);
    }

    public final void p_resizeBy2(float scale, boolean scaleChildren, boolean moveChildren) {
        p_resizeBy(scale, scale, scaleChildren, moveChildren);
    }

    /**
     * With cascade on, every descendant receives the same absolute alpha, not a product of its own
     * and a.
     */
    public final void p_setAlpha(float a, boolean cascade) {
        this.m__alpha = a;
        if (cascade) {
            c_IEnumerator i = this.m_children.p_ObjectEnumerator();
            while (i.p_HasNext()) {
                i.p_NextObject().p_setAlpha(a, true);
            }
        }
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    /**
     * Edges come from the anchor: x 100, width 40 and anchorX 0.5 give a left of 80, p_right 120
     * and a centre of 100.
     */
    public final float p_left() {
        return this.m__x - (this.m__width * this.m__anchorX);
    }

    public final float p_centerX() {
        return p_left() + (this.m__width * 0.5f);
    }

    public final float p_top() {
        return this.m__y - (this.m__height * this.m__anchorY);
    }

    public final float p_centerY() {
        return p_top() + (this.m__height * 0.5f);
    }

    /**
     * Appends this node if asked, then each parent up to the root, without clearing the list
     * first.
     */
    public final void p_getAncestors(boolean includeSelf) {
        c_Node2d n;
        if (includeSelf) {
            this.m__ancestors.p_Add2(this);
        }
        for (n = p_parent2(); n != null; n = n.p_parent2()) {
            this.m__ancestors.p_Add2(n);
        }
    }

    // Converts scene coordinates into this node's local coordinates
    public final c_Point p_toLocal(float x, float y) {
        // Goes from this node up to the root and, for each, applies the inverse of p_draw's steps.
        // In the result, (0, 0) is the top-left corner and (width, height) is the bottom-right.
        p_getAncestors(true);
        this.m__matrix.p_setIdentity();
        int i = 0;
        while (i <= this.m__ancestors.p_Size() - 1) {
            c_Node2d n = this.m__ancestors.p_Get2(i);
            this.m__matrix.p_translate(n.p_width() * n.p_anchorX(), n.p_height() * n.p_anchorY());
            this.m__matrix.p_rotate(-n.p_angle());
            this.m__matrix.p_scale(1.0f / n.p_scaleX(), 1.0f / n.p_scaleY());
            this.m__matrix.p_translate(-n.p_x(), -n.p_y());
            i++;
        }
        this.m__ancestors.p_Clear();
        this.m__point.m_x = this.m__matrix.p_transformX(x, y);
        this.m__point.m_y = this.m__matrix.p_transformY(x, y);
        return this.m__point;
    }

    /**
     * Hit test against the local box from 0 to width and 0 to height, with the edges counted as
     * inside.
     */
    public final boolean p_containsPoint(float x, float y) {
        this.m__point = p_toLocal(x, y);
        return this.m__point.m_x >= 0.0f && this.m__point.m_x <= p_width() && this.m__point.m_y >= 0.0f && this.m__point.m_y <= p_height();
    }

    public final boolean p_containsPoint2(float x, float y, float extendX, float extendY) {
        this.m__point = p_toLocal(x, y);
        // The box grows on both sides: a width of 100 with extendX 10 accepts local x from -10 to
        // 110.
        return this.m__point.m_x >= 0.0f - extendX && this.m__point.m_x <= p_width() + extendX && this.m__point.m_y >= 0.0f - extendY && this.m__point.m_y <= p_height() + extendY;
    }

    public final int p_zOrder() {
        return this.m__zOrder;
    }

    /**
     * Duplicates are ignored. During an update the action is queued, otherwise it is added at
     * once. Either way isDead is reset, so an action removed earlier can run again.
     */
    public final void p_addAction(c_Action a) {
        if (this.m__isUpdating) {
            if (!this.m__newActions.p_Contains4(a)) {
                this.m__newActions.p_Add(a);
                a.m_isDead = false;
            }
        } else if (!this.m__actions.p_Contains4(a)) {
            this.m__actions.p_Add(a);
            a.m_isDead = false;
        }
    }

    /**
     * Drops the action from the queue. During an update it is only flagged dead, and the sweep in
     * p_update removes it afterwards.
     */
    public final void p_removeAction(c_Action a) {
        this.m__newActions.p_Remove(a);
        if (this.m__isUpdating) {
            a.m_isDead = true;
        } else {
            this.m__actions.p_Remove(a);
        }
    }

    /**
     * Always 1, so the scale steps in p_toLocal and p_toScene leave the matrix unchanged.
     */
    public final float p_scaleX() {
        return 1.0f;
    }

    public final float p_scaleY() {
        return 1.0f;
    }

    public final float p_right() {
        return this.m__x + (this.m__width * (1.0f - this.m__anchorX));
    }

    public final float p_bottom() {
        return this.m__y + (this.m__height * (1.0f - this.m__anchorY));
    }

    // Converts this node's local coordinates into scene coordinates
    public final c_Point p_toScene(float x, float y) {
        // Goes from the root down to this node and applies p_draw's steps in order, undoing
        // p_toLocal.
        p_getAncestors(true);
        this.m__matrix.p_setIdentity();
        int i = this.m__ancestors.p_Size() - 1;
        while (i >= 0) {
            c_Node2d n = this.m__ancestors.p_Get2(i);
            this.m__matrix.p_translate(n.p_x(), n.p_y());
            this.m__matrix.p_scale(n.p_scaleX(), n.p_scaleY());
            this.m__matrix.p_rotate(n.p_angle());
            this.m__matrix.p_translate(-n.p_width() * n.p_anchorX(), -n.p_height() * n.p_anchorY());
            i--;
        }
        this.m__ancestors.p_Clear();
        this.m__point.m_x = this.m__matrix.p_transformX(x, y);
        this.m__point.m_y = this.m__matrix.p_transformY(x, y);
        return this.m__point;
    }

    /**
     * During an update all actions are flagged dead for the sweep. Queued actions are cleared in
     * both cases, so they are never activated.
     */
    public final void p_removeAllActions() {
        if (this.m__isUpdating) {
            for (int i = 0; i < this.m__actions.p_Size(); i++) {
                this.m__actions.p_Get2(i).m_isDead = true;
            }
        } else {
            this.m__actions.p_Clear();
        }
        this.m__newActions.p_Clear();
    }

    public final void p_removeChild(c_Node2d c) {
        if (c == null) {
            return;
        }
        // Clears the parent link only when it points here; the child's scene is left as it is.
        if (c.p_parent2() == this) {
            c.p_parent(null);
        }
        this.m_children.p_Remove2(c);
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    public final void p_setAngle(float a) {
        // Stores the angle after passing it through bb_utilities.g_normalizeAngle.
        this.m__angle = bb_utilities.g_normalizeAngle(a);
        if (this.m__visible) {
            bb_director.g_invalidated = true;
        }
    }

    /**
     * Also true for queued actions and for actions flagged dead but not yet swept.
     */
    public final boolean p_hasAction(c_Action a) {
        return this.m__newActions.p_Contains4(a) || this.m__actions.p_Contains4(a);
    }
}
