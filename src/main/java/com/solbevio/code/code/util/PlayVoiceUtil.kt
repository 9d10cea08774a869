/*
 * Turns workout and weight readings into sequences of spoken voice clips, and plays audio through
 * one shared MediaPlayer. The toAdd builders append VoiceSource entries to a list, and addNumList
 * and creatNum spell each number as digit and place-value clips. genMergedVoiceFile then resolves
 * every entry to a file, taking it from the current voice style or copying the default raw
 * resource into external storage, and joins their audio samples into a single play.mp3. Each
 * playStart overload stops and releases the player held in mediaPlayer before it starts a new one,
 * so a new clip cuts off the one still playing. The field is cleared again when playback completes
 * or fails.
 */
package com.solbevio.code.code.util

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaPlayer
import android.os.Environment
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.solbevio.code.MyApplication
import com.solbevio.code.R
import com.solbevio.code.code.voice.VoiceSource
import com.solbevio.code.code.voice.VoiceStyleManager

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A singleton object, so mediaPlayer and the voice cache directories are shared by every caller in
 * the process.
 */
object PlayVoiceUtil {

        private const val TAG:String="PlayVoiceUtil"
        /**
         * Holds the player that is currently playing, or null. Every playStart variant stops and
         * releases it before creating a new one, and the completion and error listeners set it
         * back to null.
         */
        var mediaPlayer:MediaPlayer? = null
        /**
         * Looks up the clip for one VoiceSource and plays it. A null source does nothing.
         */
        fun playStart(voiceId:VoiceSource?){
            if (voiceId==null){
                return
            }
            val context=MyApplication.getContexts()
            // The work runs on a GlobalScope coroutine, off the caller's thread, and is locked on
            // this object, so two calls cannot resolve and copy files at the same time.
            GlobalScope.launch { synchronized(PlayVoiceUtil) {
                try {
                    if (mediaPlayer != null){
                        mediaPlayer?.stop()
                        mediaPlayer?.release()
                        mediaPlayer=null
                    }

                    val styleManager = VoiceStyleManager.getInstance(context)
                    val curVoiceStyle = styleManager.curVoiceStyle
                    // The current voice style's file is preferred. When the style has no file for
                    // this source, the default raw resource is used instead.
                    var file = styleManager.getVoiceFile(curVoiceStyle, voiceId)
                    if (file == null) {
                        val externalFileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                        val dirpath = externalFileDir.getPath() + "/resoce_voice/"
                        FileUtil.isFolderExists(dirpath)
                        val voice_id = voiceId!!.getVoiceDefRawSourceId()
                        val defaultFile = File(dirpath + voiceId.getVoiceFileSourName())
                        // The raw resource is copied into resoce_voice only the first time, and
                        // later calls reuse the copy that exists. If the copy throws, file stays
                        // null and the method returns without playing.
                        if (!defaultFile.isFile()) {
                            val `is` = context.getResources().openRawResource(voice_id)
                            try {
                                FileUtil.copyFile(defaultFile, `is`)
                                file = defaultFile
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            file = defaultFile
                        }
                    }
                    if (file == null) {
                        return@launch
                    }
                    // Hands the resolved file to the path-based overload, which does the actual
                    // playback.
                    playStart(file.canonicalPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }
        }
       /**
        * Plays an audio file from a path through a FileProvider content URI, with no notice to the
        * caller when it ends.
        */
       fun playStart(voicePath:String){
           val context=MyApplication.getContext()
           LogUtil.i(TAG,"voicePath:"+voicePath)
           // getUriForFile throws IllegalArgumentException if the path is outside the roots
           // configured for that provider authority. This call sits before the try block, so such
           // an exception reaches the caller.
           val mp3Uri = FileProvider.getUriForFile( context, "com.solbevio.btcontrol.fileprovider", File(voicePath) )
           try {
               if (mediaPlayer != null){
                   mediaPlayer?.stop()
                   mediaPlayer?.release()
                   mediaPlayer=null
               }

               // MediaPlayer.create returns null when it cannot prepare the source. The following
               // call on player then throws, and the catch block below only prints the stack
               // trace.
               val player = MediaPlayer.create(context,mp3Uri)
               player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                   override fun onCompletion(mp: MediaPlayer?) {
                       LogUtil.i(TAG,"mediaPlayer播放完成")
                       // This releases the instance held in the field, which at this point is the
                       // player that just finished, and clears the field so isPlaying reports
                       // false.
                       mediaPlayer?.release()
                       mediaPlayer=null
                   }
               })
               player.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                   override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                       player.stop();
                       player.release();
                       mediaPlayer=null
                       LogUtil.i(TAG,"mediaPlayer播放出错，what:"+what+",extra:"+extra)
                       // Returning false tells MediaPlayer the error was not handled, so by its
                       // contract the completion listener also fires. By then the field is already
                       // null, so that listener only logs.
                       return false
                   }
               })
               player.start()
               // The player is stored only after start() succeeds. If start() throws, the field
               // stays null from the release step above.
               mediaPlayer = player
           }catch (e:Exception){
               e.printStackTrace()
           }
       }
        /**
         * Same as the path overload, but finishCallback runs when playback completes, when the
         * player reports an error, or when setup throws. Callers can rely on it to learn that
         * playback is over, for example to chain the next clip.
         */
        fun playStart(voicePath:String,finishCallback:Runnable){
            val context=MyApplication.getContext()
            LogUtil.i(TAG,"voicePath:"+voicePath)
            val mp3Uri = FileProvider.getUriForFile( context, "com.solbevio.btcontrol.fileprovider", File(voicePath) )
            try {
                if (mediaPlayer != null){
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer=null
                }

                val player = MediaPlayer.create(context,mp3Uri)
                player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        LogUtil.i(TAG,"mediaPlayer播放完成")
                        mediaPlayer?.release()
                        mediaPlayer=null
                        finishCallback.run()
                    }
                })
                player.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                        player.stop();
                        player.release();
                        mediaPlayer=null
                        finishCallback.run()
                        LogUtil.i(TAG,"mediaPlayer播放出错，what:"+what+",extra:"+extra)
                        return false
                    }
                })
                player.start()
                mediaPlayer = player
            }catch (e:Exception){
                e.printStackTrace()
                // The callback also runs here, so a caller waiting on it is not left hanging when
                // the URI or the player could not be set up.
                finishCallback.run()
            }
        }
        /**
         * Plays a raw resource id directly, with no FileProvider or file copy involved. Its stop,
         * release and callback handling is the same as the path overload with a callback.
         */
        fun playStart(resid:Int,finishCallback:Runnable){
            val context=MyApplication.getContext()
            LogUtil.i(TAG,"resid:"+resid)
            try {
                if (mediaPlayer != null){
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer=null
                }

                val player =MediaPlayer.create(context,resid)
                player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        LogUtil.i(TAG,"mediaPlayer播放完成")
                        mediaPlayer?.release()
                        mediaPlayer=null
                        finishCallback.run()
                    }
                })
                player.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                        player.stop()
                       player.release()
                        mediaPlayer=null
                        finishCallback.run()
                        LogUtil.i(TAG,"mediaPlayer播放出错，what:"+what+",extra:"+extra)
                        return false
                    }
                })
                player.start()
                mediaPlayer = player
            }catch (e:Exception){
                e.printStackTrace()
                finishCallback.run()
            }
        }
        /** Plays a raw sound resource once (no completion callback). */
        fun playStart(resid:Int){
            // An empty Runnable lets this overload reuse the callback version's release and
            // cleanup logic.
            playStart(resid, Runnable { })
        }
        /**
         * Builds the clip list for a workout summary: the sport phrase, then the distance with its
         * unit, then the time spent in hours, minutes and seconds.
         */
        fun toAddSportSound(sportType:String?,distance:Float,hour:String?,mine:String?,sec:String?):List<VoiceSource>{
            val voiceSourceList:MutableList<VoiceSource> = ArrayList()

            // Only the exact strings "Run" and "Riding" pick a sport phrase. Any other value,
            // including null, falls back to the walking phrase.
            if (sportType== "Run"){
                voiceSourceList.add(VoiceSource.You_have_run)
            }else if (sportType== "Riding"){
                voiceSourceList.add(VoiceSource.You_have_ride)
            }else{
                voiceSourceList.add(VoiceSource.You_have_walk)
            }
            // Distances under 1 are taken as kilometres and spoken in metres. For example, 0.5
            // becomes 500 through BigDecimal, which avoids float rounding in the shift, and is
            // spoken as Num_5, Unit_100, Unit_m. A distance of 3.25 stays in km and is spoken as
            // Num_3, Dot, Num_2, Num_5, Unit_Km.
            var isKm=distance>=1f
            creatNum(if (isKm)  distance else distance.toBigDecimal().movePointRight(3).toFloat() ,voiceSourceList)
            if (isKm){
                voiceSourceList.add(VoiceSource.Unit_Km)
            }else{
                voiceSourceList.add(VoiceSource.Unit_m)
            }
            voiceSourceList.add(VoiceSource.Time_Spend)
            // Hours are spoken only when greater than zero, while minutes and seconds are spoken
            // whenever they are non-null, even when they are 0. Each string must parse as an Int,
            // or toInt throws NumberFormatException.
            if (hour!=null && hour.toInt()>0){
                addNumList(voiceSourceList,hour.toInt())
                voiceSourceList.add(VoiceSource.Unit_Hour)
            }
            if (mine!=null){
                addNumList(voiceSourceList,mine.toInt())
                voiceSourceList.add(VoiceSource.Unit_Minute_Short)
            }
            if (sec!=null){
                addNumList(voiceSourceList,sec.toInt())
                voiceSourceList.add(VoiceSource.Unit_Second)
            }


            return voiceSourceList



        }

        /**
         * Speaks a float by splitting its toString at the dot. The integer part goes through
         * addNumList, and each decimal digit is read out one clip at a time after Dot. A decimal
         * part made only of zeros is dropped, so 500.0 is spoken as just 500.
         */
        private fun creatNum( value1:Float,mutableList:MutableList<VoiceSource>){
            val data1:String=value1.toString()

            val strs:List<String> =data1.split(".")
            if(strs.size>1){
                addNumList(mutableList,strs[0].toInt())
                var str2: String = strs[1]
                if (!isNumZero(str2)){
                    mutableList.add(VoiceSource.Dot)
                    for (i in 0..str2.length-1) {
                        LogUtil.i(TAG, "str2[i]:" + str2.get(i))
                        val id: String = str2.get(i).toString()
                        LogUtil.i(TAG, "id:" + id)
                        // checkNumVoiceId maps each single character to its digit clip.
                        val srcId: VoiceSource = checkNumVoiceId(id)
                        LogUtil.i(TAG, "srcId:" + srcId)
                        mutableList.add(srcId)
                    }
                }

            }else{
                // Float.toString normally contains a dot, so this branch is reached only for a
                // string without one.
                addNumList(mutableList, strs[0].toInt())
            }
        }


        /**
         * Returns true for an empty string or one made only of '0' characters. For example, "0"
         * and "00" are true and "05" is false.
         */
        private fun isNumZero(str:String):Boolean{
            if (TextUtils.isEmpty(str))return true
            else{
                for (i in 0..str.length-1){
                    if (str.get(i)!='0'){
                        return false
                    }
                }
            }
            return true
        }
        /**
         * Thin wrapper that spells an integer through addNumList.
         */
        private fun creatIntNum( value1:Int,mutableList:MutableList<VoiceSource> ){
            addNumList(mutableList,value1)

        }
        /**
         * Appends a weight reading followed by its unit clip. When outList is given, clips are
         * added to that same list and it is returned, so callers can prefix other clips. Otherwise
         * a new list is created.
         */
        fun toAddWeight(value1:Float,outList:MutableList<VoiceSource>?):List<VoiceSource>{
            val mConext=MyApplication.getContext()
            var voiceSourceList:MutableList<VoiceSource> = outList ?: ArrayList()
            creatNum(value1,voiceSourceList)
            // The unit label from StandardUtil is matched against the literals in
            // checkUnitVoiceId. Any other label is spoken as kilograms.
            val unit =StandardUtil.getWeightExchangeUnit(mConext)
            voiceSourceList.add(checkUnitVoiceId(unit))
                return voiceSourceList

        }
        /**
         * Speaks a stone-and-pound weight: value1 in stones, then value2 in pounds, each followed
         * by its unit clip. The string resources must match the labels in checkUnitVoiceId, or
         * kilograms is spoken instead.
         */
        fun toAddWeightSt(value1:Int,value2:Float,outList:MutableList<VoiceSource>?):List<VoiceSource>{
            val mConext=MyApplication.getContext()
            var voiceSourceList:MutableList<VoiceSource> = outList ?: ArrayList()
            addNumList(voiceSourceList,value1)
            //英石
            var mUnit =mConext.getString(R.string.stalias)
            voiceSourceList.add(checkUnitVoiceId(mUnit))

            val data1:String=value2.toString()
            val strs:List<String> =data1.split(".")
            // Unlike creatNum, the decimal digits are always spoken, even when they are zero. For
            // example, 5.0 gives Num_5, Dot, Num_0.
            if(strs.size>1){
                addNumList(voiceSourceList,strs[0].toInt())
                val decimalDigits: String = strs[1]
                voiceSourceList.add(VoiceSource.Dot)
                for (i in 0..decimalDigits.length-1) {
                    val id: String = decimalDigits.get(i).toString()
                    val srcId: VoiceSource = checkNumVoiceId(id)
                    voiceSourceList.add(srcId)
                }
            }else{
                addNumList(voiceSourceList, strs[0].toInt())
            }

            //磅
            mUnit =mConext.getString(R.string.pounds)
            voiceSourceList.add(checkUnitVoiceId(mUnit))
            return voiceSourceList
        }
        /**
         * @param extraVoiceResid 单位,为null时没有单位
         */
        fun toAddRopeCount(value1:Int,extraVoiceResid:VoiceSource?): String? {
            val mConext=MyApplication.getContext()
            val voiceSourceList:MutableList<VoiceSource> = ArrayList()
           //你的跳绳个数是 2个组
            voiceSourceList.add(VoiceSource.You_have_jump)
            creatIntNum(value1,voiceSourceList)
            if (extraVoiceResid!=null){
                voiceSourceList.add(extraVoiceResid)
            }
            return genMergedVoiceFile(voiceSourceList)
        }

        /**
         * Resolves each VoiceSource to a file and merges them in list order. Returns the merged
         * path, or null for a null list or when the merge left no file.
         */
        fun genMergedVoiceFile(voiceSourceList: List<VoiceSource>?): String? {
            if (voiceSourceList != null) {
                    val mConext=MyApplication.getContexts()
                    val styleManager = VoiceStyleManager.getInstance(mConext)
                    val curVoiceStyle = styleManager.curVoiceStyle
                    val list = ArrayList<File>()


                    val externalFileDir = mConext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                    val dirpath = externalFileDir.getPath() + "/resoce_voice/"
                    FileUtil.isFolderExists(dirpath)
                    // A source with no styled file and a raw id of 0 or less is skipped, and so is
                    // one whose first-time copy throws. The merged audio then simply lacks that
                    // clip.
                    for (source in voiceSourceList) {
                        val file = styleManager.getVoiceFile(curVoiceStyle, source)
                        if (file == null) {
                            val voice_id = source.getVoiceDefRawSourceId()
                            if (voice_id > 0) {
                                val file1 = File(dirpath + source.getVoiceFileSourName())
                                if (!file1.isFile()) {
                                    val `is` = mConext.getResources().openRawResource(voice_id)
                                    try {
                                        FileUtil.copyFile(file1, `is`)
                                        list.add(file1)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } else {
                                    list.add(file1)
                                }

                            }
                        } else {
                            list.add(file)
                        }
                    }

                    val externalFileDir1 = mConext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                    val dirpath1 = externalFileDir1.getPath() + "/temp_voice/"
                    // Every call writes to the same temp_voice/play.mp3, so each merge replaces
                    // the result of the previous one.
                    val speedPath = dirpath1 + "play.mp3"
                    FileUtil.isFolderExists(dirpath1)


                    mergeMP3Files(list, speedPath, true)
                    // mergeMP3Files deletes the output when opening or closing it fails, so
                    // checking that the file exists is how failure is detected here.
                    if (!File(speedPath).isFile) {
                        return null
                    }

                    LogUtil.i(TAG,"合并追加完成")
                return speedPath
            }
            return null
        }

        /**
         * 合并mp3文件（前提：mp3文件编码格式相同）
         * @param videoPath mp3文件集合
         * @param resultPath  合并后保存的路径
         */
        private fun mergeMP3Files(videoPath:List<File>,resultPath:String,isAdd:Boolean){
            //先删除已存在的文件
            val file= File(resultPath)
            if(file!=null && file.exists()){
                file.delete()
            }
            if(!file.getParentFile().exists()){
                file.getParentFile().mkdirs()
            }
            try {

                val outputStream = BufferedOutputStream(FileOutputStream(resultPath, isAdd), 1024 * 200)
                val iterator = videoPath.iterator()
                while(iterator.hasNext()){
                    // The encoded audio samples of each input are copied as they are, with nothing
                    // decoded or re-encoded. That is why the inputs need the same encoding for the
                    // result to play as one stream.
                    writeVideoFile(iterator.next().path,outputStream)
                }
                outputStream.close()
            }catch (e: FileNotFoundException){
                e.printStackTrace()
                // A failed open or close removes the partial output, which genMergedVoiceFile then
                // reports as null.
                file.delete()
            }catch (e: IOException){
                e.printStackTrace()
                file.delete()
            }
        }

        /**
         * 获取文件写入输出流
         */
        private fun writeVideoFile(videoPath:String,outputStream:BufferedOutputStream) {
            // The extractor is released in finally, so it is freed even when setDataSource or a
            // write throws.
            val mediaExtractor = MediaExtractor()
            try {

                mediaExtractor.setDataSource(videoPath)
                var audioTrackIndex = getAudioTrack(mediaExtractor)  //音轨
                // A file with no audio track contributes nothing to the output, and no error is
                // raised.
                if (audioTrackIndex >= 0) {
                    mediaExtractor.selectTrack(audioTrackIndex)
                    val trackFormat = mediaExtractor.getTrackFormat(audioTrackIndex)
                    val durationUs = trackFormat.getLong(MediaFormat.KEY_DURATION)
                    val inputBuffer = ByteBuffer.allocate(1024 * 200)
                    while (true) {
                        // readSampleData returns -1 once the track has no more samples. Any
                        // non-positive size ends the loop.
                        val chunkSize = mediaExtractor.readSampleData(inputBuffer, 0)
                        if (chunkSize <= 0) {
                            break
                        }
                        // Each sample is copied into an array of its exact size, so only the bytes
                        // just read are written. advance() then moves to the next sample.
                        val dst = ByteArray(chunkSize)
                        inputBuffer.get(dst, 0, chunkSize)
                        outputStream.write(dst)
                        mediaExtractor.advance()
                    }

                }
            }catch (e:IOException){
                // Read and write errors are caught here, so a single bad input file does not stop
                // the files after it from being merged.
                e.printStackTrace()
            }finally {
                //释放音频分离器
                mediaExtractor.release()
            }
        }

        //从视频源文件获取MediaExtractor音轨或声轨（audio）
        private fun getAudioTrack(extractor:MediaExtractor):Int{
            // Returns the index of the first track whose MIME type starts with "audio", or -1 when
            // there is none.
            var trackCount = extractor.trackCount
            for (i in 0.. trackCount - 1) {
                val trackFormat = extractor.getTrackFormat(i)
                val mime = trackFormat.getString(MediaFormat.KEY_MIME)
                if (mime != null && mime.startsWith("audio")) {
                    return i;
                }
            }
            return -1
        }

        /**
         * Maps a unit label to its unit clip. Any label that matches none of the four literals
         * falls back to Unit_Kg.
         */
        private fun checkUnitVoiceId(unit:String):VoiceSource{
            when(unit){
               "公斤"->{
                   return VoiceSource.Unit_Kg
               }
                "磅"->{
                    return VoiceSource.Unit_Pound
                }
                "斤"->{
                    return VoiceSource.Unit_Jin
                }
                //英石
                "英石"->{
                    return VoiceSource.Unit_St
                }
            }
            return VoiceSource.Unit_Kg
        }
        /**
         * Spells a non-negative integer below 10000 using digit clips plus Unit_10, Unit_100 and
         * Unit_1000, in Chinese-style place order. A value below 10 is a single digit clip.
         */
        private fun addNumList(mutableList:MutableList<VoiceSource>,time:Int){
           if(time<10){
               val id:String=time.toString()
               val srcId:VoiceSource=checkNumVoiceId(id)
               mutableList.add(srcId)
           }else if(time<100){
               val timeStr=time.toString()
               val unit:Int = timeStr.substring(0,1).toInt()
               val sec : Int = timeStr.substring(1).toInt()
               val unitSrcId:VoiceSource=checkNumVoiceId(unit.toString())
               val secSrcId:VoiceSource=checkNumVoiceId(sec.toString())

               // For 10 to 19 the leading one is dropped, so 15 gives Unit_10, Num_5 and 20 gives
               // Num_2, Unit_10. A trailing zero is never spoken.
               if (unit < 2) {
                   mutableList.add(VoiceSource.Unit_10)
                   if (sec > 0) {
                       mutableList.add(secSrcId)
                   }
               } else {
                   mutableList.add(unitSrcId)
                   mutableList.add(VoiceSource.Unit_10)
                   if (sec > 0) {
                       mutableList.add(secSrcId)
                   }
               }
            }else if(time<1000){
               val timeStr=time.toString()
               val unit:Int = timeStr.substring(0,1).toInt()
               val dec : Int = timeStr.substring(1,2).toInt()
               val sec : Int = timeStr.substring(2).toInt()


               val unitSrcId:VoiceSource=checkNumVoiceId(unit.toString())
               val decSrcId:VoiceSource=checkNumVoiceId(dec.toString())
               val secSrcId:VoiceSource=checkNumVoiceId(sec.toString())
               // Three-digit cases: 300 gives Num_3, Unit_100. 305 inserts a spoken zero: Num_3,
               // Unit_100, Num_0, Num_5. 310 gives Num_3, Unit_100, Num_1, Unit_10, and 315 adds
               // Num_5 at the end.
               when{
                   (dec==0&&sec==0)->{
                       mutableList.add(unitSrcId)
                       mutableList.add(VoiceSource.Unit_100)
                   }
                   (dec==0)->{
                       mutableList.add(unitSrcId)
                       mutableList.add(VoiceSource.Unit_100)
                       mutableList.add(VoiceSource.Num_0)
                       mutableList.add(secSrcId)
                   }
                   (sec==0)->{
                       mutableList.add(unitSrcId)
                       mutableList.add(VoiceSource.Unit_100)
                       mutableList.add(decSrcId)
                       mutableList.add(VoiceSource.Unit_10)
                   }
                   else->{
                       mutableList.add(unitSrcId)
                       mutableList.add(VoiceSource.Unit_100)
                       mutableList.add(decSrcId)
                       mutableList.add(VoiceSource.Unit_10)
                       mutableList.add(secSrcId)
                   }
               }
            }else{
               // The first three digits are read one by one, and sec takes every digit from the
               // fourth onward.
               val timeStr=time.toString()
               val thous:Int = timeStr.substring(0,1).toInt()
               val http:Int = timeStr.substring(1,2).toInt()
               val unit:Int = timeStr.substring(2,3).toInt()
               val sec:Int = timeStr.substring(3).toInt()

               val thousSrcId:VoiceSource=checkNumVoiceId(thous.toString())
               val httpSrcId:VoiceSource=checkNumVoiceId(http.toString())
               val unitSrcId:VoiceSource=checkNumVoiceId(unit.toString())
               val secSrcId:VoiceSource=checkNumVoiceId(sec.toString())
               // Four-digit cases: 1000 gives Num_1, Unit_1000. 1005 gives Num_1, Unit_1000,
               // Num_0, Num_5. 1200 gives Num_1, Unit_1000, Num_2, Unit_100. 1050 gives Num_1,
               // Unit_1000, Num_0, Num_5, Unit_10.
               when{
                   (http==0&&unit==0&&sec==0)->{
                       mutableList.add(thousSrcId)
                       mutableList.add(VoiceSource.Unit_1000)
                   }
                   (http==0&&unit==0)->{
                       mutableList.add(thousSrcId)
                       mutableList.add(VoiceSource.Unit_1000)
                       mutableList.add(VoiceSource.Num_0)
                       mutableList.add(secSrcId)
                   }
                   (unit==0&&sec==0)->{
                       mutableList.add(thousSrcId)
                       mutableList.add(VoiceSource.Unit_1000)
                       mutableList.add(httpSrcId)
                       mutableList.add(VoiceSource.Unit_100)
                   }
                   (http==0)->{
                       mutableList.add(thousSrcId)
                       mutableList.add(VoiceSource.Unit_1000)
                       mutableList.add(VoiceSource.Num_0)

                       mutableList.add(unitSrcId)
                       mutableList.add(VoiceSource.Unit_10)
                       if (sec>0){
                           mutableList.add(secSrcId)
                       }
                   }
                   else->{
                       mutableList.add(thousSrcId)
                       mutableList.add(VoiceSource.Unit_1000)
                       mutableList.add(httpSrcId)
                       mutableList.add(VoiceSource.Unit_100)

                       mutableList.add(unitSrcId)
                       // Here the hundreds digit is non-zero while the tens digit may be zero. For
                       // 1205 the output is Num_1, Unit_1000, Num_2, Unit_100, Num_0, Num_5, with
                       // the zero spoken and no Unit_10.
                       if (unit>0){
                           mutableList.add(VoiceSource.Unit_10)
                       }
                       if (sec>0){
                           mutableList.add(secSrcId)
                       }
                   }
               }
            }

        }
        /**
         * Maps a one-character digit string to its number clip. Any other string, including
         * multi-digit or negative values, maps to Num_0.
         */
        private fun checkNumVoiceId(time: String):VoiceSource {
            when (time) {
                "0" -> {
                   return VoiceSource.Num_0
                }
                "1" -> {
                    return VoiceSource.Num_1
                }
                "2" -> {
                    return VoiceSource.Num_2
                }
                "3" -> {
                    return VoiceSource.Num_3
                }
                "4" -> {
                    return VoiceSource.Num_4
                }
                "5" -> {
                    return VoiceSource.Num_5
                }
                "6" -> {
                    return VoiceSource.Num_6
                }
                "7" -> {
                    return VoiceSource.Num_7
                }
                "8" -> {
                    return VoiceSource.Num_8
                }
                "9" -> {
                    return VoiceSource.Num_9
                }
                else -> {
                    return VoiceSource.Num_0

                }
            }
        }
        fun  isPlaying():Boolean{
            // The field is copied into a local first, so the null check and the isPlaying call use
            // the same instance even if a listener clears the field in between.
            val player = mediaPlayer
            if (player != null){
                return player.isPlaying
            }
            return false

        }
}
