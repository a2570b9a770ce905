/*
 * Shows one word clue inside a square frame, either as text on a pink tile or as a photo loaded
 * from the word's path, tilted 3 degrees according to its side. p_changeState toggles an enlarged
 * view: the clue is lifted out of its parent into the scene, animated to the centre at 80% of the
 * scene width, then later animated back and reattached. m_state tracks the cycle (0 resting, 2
 * growing, 1 enlarged, 3 shrinking). p_onActionComplete advances it when each move finishes, and
 * calls made during an animation do nothing.
 */
package com.calrirex.clues;

class c_Clue extends c_Node2d implements c_IActionCallback{
	public final c_Clue m_Clue_new(float t_size,boolean t_isOnTheRight){
		super.m_Node2d_new();
		m_origSize=t_size;
		p_setSize(t_size,t_size,true,true);
		m_isOnTheRight=t_isOnTheRight;
		//Frame.
		m_frame=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("frame.png",1));
		m_frame.m_mirrorY=t_isOnTheRight;
		m_frame.p_resizeBy2(p_height()/m_frame.p_height(),true,true);
		m_frame.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_frame,1);
		return this;
	}
	public final c_Clue m_Clue_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setClue(c_WordData t_word){
		m_wordData=t_word;
		// Type "t" means text and any other type means photo. The text background and label are
		// built on first use and reused for later clues.
		if(t_word.m_type.compareTo("t")==0){
			//Tile.
			if(m_clueBg==null){
				m_clueBg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
				m_clueBg.p_setSize(p_width()*0.91f,p_height()*0.91f,true,true);
				m_clueBg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				if(m_isOnTheRight){
					m_clueBg.p_setAngle(-3.0f);
				}else{
					m_clueBg.p_setAngle(3.0f);
				}
				p_addChild(m_clueBg);
				// This scale makes the font about 18% of the background's height.
				m_stdClueLabelScale=(m_clueBg.p_height()*0.18f)/bb_.g_mediumFont.p_GetFontHeight();
			}
			if(m_clueLabel==null){
				m_clueLabel=(new c_Label()).m_Label_new("",bb_.g_mediumFont,m_stdClueLabelScale,1,false,false,0.0f,0.0f);
				m_clueLabel.p_setPosition(m_clueBg.p_width()*0.5f,m_clueBg.p_height()*0.5f);
				m_clueBg.p_addChild(m_clueLabel);
			}
			// The scale is reset before fitting so that the shrink applied to a longer previous
			// clue doesn't carry over.
			m_clueLabel.p_setFontScale2(m_stdClueLabelScale);
			m_clueLabel.p_setText(m_wordData.m_clue);
			m_clueLabel.p_fitIntoCircle(m_clueBg.p_width()*0.85f);
			m_clueBg.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
			if(m_clueBg!=null){
				m_clueBg.p_visible2(true);
			}
			if(m_photo!=null){
				m_photo.p_visible2(false);
			}
		}else{
			//Camera picture.
			c_Image t_photoImg=bb_graphics.g_LoadImage(t_word.m_photoPath,1,c_Image.m_DefaultFlags);
			if(m_photo==null){
				m_photo=(new c_Sprite()).m_Sprite_new(t_photoImg);
				m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				if(m_isOnTheRight){
					m_photo.p_setAngle(-3.0f);
				}else{
					m_photo.p_setAngle(3.0f);
				}
				p_addChild(m_photo);
			}else{
				m_photo.p_setImage(t_photoImg,true,true);
			}
			// The size is applied after every image change, so photos of any resolution fill 91%
			// of the clue.
			m_photo.p_setSize(p_width()*0.91f,p_height()*0.91f,true,true);
			if(m_clueBg!=null){
				m_clueBg.p_visible2(false);
			}
			if(m_photo!=null){
				m_photo.p_visible2(true);
			}
		}
	}
	//Moves the tile to an intermediate position to show the picture.
	//Also changes the size.
	public final void p_changeState(){
		if(m_state==0){
			//Move to a position where it is visible and big.
			m_state=2;
			c_WordScene t_scene=bb_std_lang.as(c_WordScene.class,p_scene());
			t_scene.m_picShade.p_show(true);
			//The position is is being called by a WordBlock.
			m_origX=p_x();
			m_origY=p_y();
			c_Point t_p=p_parent2().p_toScene(p_x(),p_y());
			m_startX=t_p.m_x;
			m_startY=t_p.m_y;
			m_wordBlock=p_parent2();
			p_parent2().p_removeChild(this);
			p_scene().p_addChild2(this,6);
			p_setPosition(t_p.m_x,t_p.m_y);
			// Only the move action passes this as its callback, so p_onActionComplete runs once
			// per transition. The scale factor takes the current width to 80% of the scene width.
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(this,t_scene.p_width()*0.5f,t_scene.p_height()*0.5f,500,this,23));
			p_addAction(new c_ScaleAction().m_ScaleAction_new(this,(t_scene.p_width()*0.8f)/p_width(),500,null,23));
			return;
		}
		if(m_state==1){
			m_state=3;
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(this,m_startX,m_startY,500,this,22));
			p_addAction(new c_ScaleAction().m_ScaleAction_new(this,m_origSize/p_width(),500,null,22));
		}
	}
	public void p_onActionComplete(c_Action t_action,c_Node2d t_returner){
		if(m_state==2){
			m_state=1;
		}else{
			if(m_state==3){
				// After shrinking, the clue rejoins its saved block at its old local position, its
				// size is reset to the original, and the shade is hidden.
				m_state=0;
				c_WordScene t_scene2=bb_std_lang.as(c_WordScene.class,p_scene());
				t_scene2.p_removeChild(this);
				m_wordBlock.p_addChild(this);
				m_wordBlock=null;
				p_setPosition(m_origX,m_origY);
				p_setSize(m_origSize,m_origSize,true,true);
				t_scene2.m_picShade.p_show(false);
			}
		}
	}
	float m_origSize=0.0f;
	boolean m_isOnTheRight=false;
	c_Sprite m_frame=null;
	c_WordData m_wordData=null;
	c_Sprite m_clueBg=null;
	float m_stdClueLabelScale=0.0f;
	c_Label m_clueLabel=null;
	c_Sprite m_photo=null;
	int m_state=0;
	float m_origX=0.0f;
	float m_origY=0.0f;
	float m_startX=0.0f;
	float m_startY=0.0f;
	c_Node2d m_wordBlock=null;
}
