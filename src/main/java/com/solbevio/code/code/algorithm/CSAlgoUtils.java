/*
 * Computes one body-composition result from height, weight, sex, age, resistance and a device
 * number, then returns it as an AlgoResultBean. All of the arithmetic happens inside
 * CsAlgoBuilder, which is built once from those inputs. Each metric is then read from the builder
 * through its getter and copied into the matching setter of a new result bean. The class holds no
 * state, so every call is independent.
 */
package com.solbevio.code.code.algorithm;

import com.solbevio.btlib.model.AlgoResultBean;

public class CSAlgoUtils {

    public static AlgoResultBean doCsAlgoForRn8(float height, float weight, byte sex, int age, float resistance, String devNum) {
        // None of the arguments is checked here. They go to the builder as given, so any
        // validation or clamping belongs to CsAlgoBuilder.
        CsAlgoBuilder algoBuilder = new CsAlgoBuilder(height, weight, sex, age, resistance, devNum);

        // A new bean is made on every call, so callers never share a result object. Any metric
        // whose setter is not called keeps the bean's default value.
        AlgoResultBean algoResult = new AlgoResultBean();
        algoResult.setBfp(algoBuilder.getBfp());
        algoResult.setSlm(algoBuilder.getSlm());
        algoResult.setBwp(algoBuilder.getBwp());
        algoResult.setBmc(algoBuilder.getBmc());
        algoResult.setVfl(algoBuilder.getVfl());
        algoResult.setPp(algoBuilder.getPp());
        algoResult.setSmm(algoBuilder.getSmm());
        algoResult.setSwt(algoBuilder.getSwt());
        algoResult.setMc(algoBuilder.getMc());
        algoResult.setWc(algoBuilder.getWc());
        algoResult.setFc(algoBuilder.getFc());
        algoResult.setWhr(algoBuilder.getWhr());
        algoResult.setWl(algoBuilder.getWl());
        algoResult.setHl(algoBuilder.getHl());
        algoResult.setBmr(algoBuilder.getBmr());
        algoResult.setBt(algoBuilder.getBt());
        algoResult.setMa(algoBuilder.getMa());
        algoResult.setSbc(algoBuilder.getSbc());
        algoResult.setSlp(algoBuilder.getSlp());
        algoResult.setBfm(algoBuilder.getBfm());
        algoResult.setFfm(algoBuilder.getFfm());
        algoResult.setBwm(algoBuilder.getBwm());
        algoResult.setPm(algoBuilder.getPm());
        algoResult.setSmi(algoBuilder.getSmi());
        algoResult.setBhBodyFatRateTrunk(algoBuilder.getTRBFR());//躯干脂肪率
        algoResult.setBhBodyFatRateLeftLeg(algoBuilder.getLLBFR());//左腿脂肪率
        algoResult.setBhBodyFatRateRightLeg(algoBuilder.getRLBFR());//右腿脂肪率
        algoResult.setBhBodyFatRateLeftArm(algoBuilder.getLABFR());//左臂脂肪率
        algoResult.setBhBodyFatRateRightArm(algoBuilder.getRABFR());//右臂脂肪率
        algoResult.setBhMuscleKgTrunk(algoBuilder.getTRSLM());//躯干肌肉
        algoResult.setBhMuscleKgLeftLeg(algoBuilder.getLLSLM());//左腿肌肉
        algoResult.setBhMuscleKgRightLeg(algoBuilder.getRLSLM());//右腿肌肉
        algoResult.setBhMuscleKgLeftArm(algoBuilder.getLASLM());//左臂肌肉
        algoResult.setBhMuscleKgRightArm(algoBuilder.getRASLM());//右臂肌肉

        // These five getters need an explicit float cast while the others above do not. So their
        // getters return a different numeric type, and the value the bean stores is the converted
        // float.
        algoResult.setSfm((float) algoBuilder.getSfm());//皮下脂肪量
        algoResult.setSfp((float) algoBuilder.getSfp());//皮下脂肪率
        algoResult.setIcw((float) algoBuilder.getIcw());
        algoResult.setEcw((float) algoBuilder.getEcw());
        algoResult.setBody_cell_mass((float) algoBuilder.getBody_cell_mass());
        return algoResult;
    }

}
