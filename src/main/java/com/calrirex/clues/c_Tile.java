/*
 * A letter tile in the word scene: a touch toggles it between status 0 (teal) and status 1
 * (yellow, selected) and moves its letters into or out of the scene's word area when that area
 * allows. p_startFlip runs a card flip as two scale actions with the tile as their callback, and
 * p_onActionComplete chains the two steps and passes the end of each one to the flip callback.
 */
package com.calrirex.clues;

class c_Tile extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	float m_stdWidth;
	float m_stdHeight;
	c_Sprite m_bg;
	c_Label m_letterLabel;
	String m_letters;
	int m_status;
	/**
	 * Shared by all tiles; a flip plays its sound only when this flag is set and the caller also
	 * asks for sound.
	 */
	static boolean m_isShuffleSoundEnabled;
	boolean m_isMoving;
	boolean m_hasMoved;
	c_Tile m_swappedWith;
	static int m_soundChannel;
	c_IActionCallback m_flipCallback;
	boolean m_isExpanding;
	public final void p_updateColors(){
		if(m_status==1){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
			if(m_letterLabel!=null){
				m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_MD_BLUEGREY_DARK);
			}
		}else{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
			if(m_letterLabel!=null){
				m_letterLabel.p_clearColor();
			}
		}
	}
	public c_Tile(){
		m_stdWidth=.0f;
		m_stdHeight=.0f;
		m_bg=null;
		m_letterLabel=null;
		m_letters="";
		m_status=0;
		m_isMoving=false;
		m_hasMoved=false;
		m_swappedWith=null;
		m_flipCallback=null;
		m_isExpanding=false;
	}

	/**
	 * The background is inset by 2% of the height on each side, so a tile 100 tall gets a
	 * background 96 tall. The label is scaled until a two-letter reference string fits the
	 * background width and 80% of its height, and then its text is emptied.
	 */
	public final c_Tile m_Tile_new(float t_width,float t_height){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		m_stdWidth=t_width;
		m_stdHeight=t_height;
		float t_padding=this.p_height()*0.02f;
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(this.p_width()-2.0f*t_padding,this.p_height()-2.0f*t_padding,true,true);
		m_bg.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild(m_bg);
		String t_refString="";
		if(c_Data.m_language!=2){
			t_refString="ww";
		}else{
			t_refString="шш";
		}
		m_letterLabel=new c_Label().m_Label_new(t_refString,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_letterLabel.p_resizeBy2(bb_math.g_Min2(m_bg.p_width()/m_letterLabel.p_width(),m_bg.p_height()*0.8f/m_letterLabel.p_height()),true,true);
		m_letterLabel.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild(m_letterLabel);
		m_letters="";
		m_letterLabel.p_setText("");
		p_updateColors();
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}

	public final void p_setStatus(int t_status){
		m_status=t_status;
		p_updateColors();
	}
	public final void p_setLetters(String t_letters){
		m_letters=t_letters;
		m_letterLabel.p_setText(t_letters);
	}
	/**
	 * Changes and returns the same list. It removes the first entry equal to this tile's letters,
	 * so duplicate tiles each claim their own entry: with [ab, cd, ab], an "ab" tile leaves [cd,
	 * ab]. A tile already in t_status leaves the list alone.
	 */
	public final c_StringArrayList p_setStatusIfMatches(c_StringArrayList t_refWord,int t_status){
		if(m_status==t_status){
			return t_refWord;
		}
		int t_index=t_refWord.p_IndexOfString(m_letters);
		if(t_index>=0){
			p_setStatus(t_status);
			t_refWord.p_RemoveAt(t_index);
		}
		return t_refWord;
	}
	/**
	 * Cancels any running flip and restores the standard size first, so the shrink factor 1/width
	 * takes the tile to one unit wide, for example 80 × 1/80 = 1.
	 */
	public final void p_startFlip(boolean t_playSound,c_IActionCallback t_nextCallback){
		this.p_removeAllActions();
		m_flipCallback=t_nextCallback;
		this.p_setSize(m_stdWidth,m_stdHeight,true,true);
		m_isExpanding=false;
		this.p_addAction(new c_ScaleAction().m_ScaleAction_new2(this,1.0f/this.p_width(),1.0f,100,this,0));
		if(c_Tile.m_isShuffleSoundEnabled && t_playSound){
			bb_director.g_soundManager.p_playSound(2,c_Tile.m_soundChannel);
			c_Tile.m_soundChannel=bb_utilities.g_wrapNumber(c_Tile.m_soundChannel+1,4,31);
		}
	}
	/**
	 * Any touch inside the tile is consumed and returns true, even when the word area refuses the
	 * change.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && this.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			c_WordArea t_wordArea=(bb_std_lang.as(c_WordScene.class,this.p_scene())).m_wordArea;
			if(m_status==0){
				if(t_wordArea.p_canAddLetters(m_letters)){
					this.p_setStatus(1);
					bb_director.g_soundManager.p_playSound(0,-1);
					t_wordArea.p_addLetters(m_letters);
				}
			}else{
				if(m_status==1){
					if(t_wordArea.p_canRemoveLetters(m_letters)){
						this.p_setStatus(0);
						bb_director.g_soundManager.p_playSound(0,-1);
						t_wordArea.p_removeLetters(m_letters);
					}
				}
			}
			p_updateColors();
			return true;
		}
		return false;
	}
	/**
	 * Letters are set while each tile is at standard size, and then its current, possibly
	 * mid-flip, size is put back. Letters, status and visibility are exchanged, but the flip
	 * fields stay with each tile.
	 */
	public final void p_swapContentWith(c_Tile t_other){
		String t_swp_letters=m_letters;
		int t_swp_status=m_status;
		boolean t_swp_visible=this.p_visible();
		float t_swp_width=this.p_width();
		float t_swp_height=this.p_height();
		this.p_setSize(m_stdWidth,m_stdHeight,true,true);
		this.p_setLetters(t_other.m_letters);
		this.p_setSize(t_swp_width,t_swp_height,true,true);
		this.p_setStatus(t_other.m_status);
		this.p_visible2(t_other.p_visible());
		float t_other_width=t_other.p_width();
		float t_other_height=t_other.p_height();
		t_other.p_setSize(t_other.m_stdWidth,t_other.m_stdHeight,true,true);
		t_other.p_setLetters(t_swp_letters);
		t_other.p_setSize(t_other_width,t_other_height,true,true);
		t_other.p_setStatus(t_swp_status);
		t_other.p_visible2(t_swp_visible);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// A flip runs in two steps: shrink to zero width, then expand back to full width.
		if(m_isExpanding){
			m_isMoving=false;
			m_hasMoved=true;
			// Snapping back to standard size clears any rounding left by the scaling before the
			// callback sees the finished flip.
			this.p_setSize(m_stdWidth,m_stdHeight,true,true);
			if(m_flipCallback!=null){
				m_flipCallback.p_onActionComplete(t_action,this);
			}
		}else{
			if(m_flipCallback!=null){
				m_flipCallback.p_onActionComplete(t_action,this);
			}
			// The midpoint callback has already run at the narrowest point; the tile then restarts
			// at width 1 and scales by m_stdWidth back to full width.
			m_isExpanding=true;
			this.p_setSize(1.0f,m_stdHeight,true,true);
			c_ScaleAction t_scale=new c_ScaleAction().m_ScaleAction_new2(this,m_stdWidth,1.0f,100,this,0);
			this.p_addAction(t_scale);
		}
	}
}
